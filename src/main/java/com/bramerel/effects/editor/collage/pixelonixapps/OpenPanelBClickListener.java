package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class OpenPanelBClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    OpenPanelBClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    /**
     * Closes the second panel with its hide animation. The second, third and fourth main menu
     * items are shown, and header, footer and apply bars are hidden.
     */
    public void onClick(View view) {
        this.activity.secondPanelContainer.startAnimation(this.activity.secondPanelHideAnimation);
        this.activity.secondPanel.setVisibility(8);
        this.activity.mainMenuSecondItem.setVisibility(0);
        this.activity.mainMenuSecondItem.setVisibility(0);
        this.activity.mainMenuThirdItem.setVisibility(0);
        this.activity.mainMenuFourthItem.setVisibility(0);
        this.activity.headerLayout.setVisibility(8);
        this.activity.footerLayout.setVisibility(8);
        this.activity.applyLayout.setVisibility(8);
    }
}

package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class OpenPanelAClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    OpenPanelAClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    /**
     * Closes the first panel with its hide animation. All four main menu items are shown again,
     * and header, footer and apply bars are hidden.
     */
    public void onClick(View view) {
        this.activity.firstPanelContainer.startAnimation(this.activity.firstPanelHideAnimation);
        this.activity.firstPanel.setVisibility(8);
        this.activity.mainMenuFirstItem.setVisibility(0);
        this.activity.mainMenuSecondItem.setVisibility(0);
        this.activity.mainMenuThirdItem.setVisibility(0);
        this.activity.mainMenuFourthItem.setVisibility(0);
        this.activity.headerLayout.setVisibility(8);
        this.activity.footerLayout.setVisibility(8);
        this.activity.applyLayout.setVisibility(8);
    }
}

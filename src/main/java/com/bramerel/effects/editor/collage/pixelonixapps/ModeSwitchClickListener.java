package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class ModeSwitchClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ModeSwitchClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    public void onClick(View view) {
        // Panels are checked in a fixed order, so only the first visible one is applied. If no
        // panel is visible, the click changes nothing.
        if (this.activity.selectCard1.getVisibility() == 0) {
            // Header and footer are hidden (8 is GONE) and the apply bar is shown (0 is VISIBLE)
            // before the panel's apply step runs.
            this.activity.itemGrid.setVisibility(8);
            this.activity.backButton.setVisibility(8);
            this.activity.categoryGrid.setVisibility(0);
            this.activity.populateFirstGrid();
        } else if (this.activity.selectCard2.getVisibility() == 0) {
            this.activity.itemGrid.setVisibility(8);
            this.activity.backButton.setVisibility(8);
            this.activity.categoryGrid.setVisibility(0);
            this.activity.populateSecondGrid();
        } else if (this.activity.selectCard3.getVisibility() == 0) {
            this.activity.itemGrid.setVisibility(8);
            this.activity.backButton.setVisibility(8);
            this.activity.categoryGrid.setVisibility(0);
            this.activity.populateThirdGrid();
        }
    }
}

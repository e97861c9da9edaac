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
        if (this.activity.firstPanel.getVisibility() == 0) {
            // Header and footer are hidden (8 is GONE) and the apply bar is shown (0 is VISIBLE)
            // before the panel's apply step runs.
            this.activity.headerLayout.setVisibility(8);
            this.activity.footerLayout.setVisibility(8);
            this.activity.applyLayout.setVisibility(0);
            this.activity.applyFirstPanel();
        } else if (this.activity.secondPanel.getVisibility() == 0) {
            this.activity.headerLayout.setVisibility(8);
            this.activity.footerLayout.setVisibility(8);
            this.activity.applyLayout.setVisibility(0);
            this.activity.applySecondPanel();
        } else if (this.activity.thirdPanel.getVisibility() == 0) {
            this.activity.headerLayout.setVisibility(8);
            this.activity.footerLayout.setVisibility(8);
            this.activity.applyLayout.setVisibility(0);
            this.activity.applyThirdPanel();
        }
    }
}

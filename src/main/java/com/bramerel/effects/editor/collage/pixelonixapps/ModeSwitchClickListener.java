/*
 * Switches the frame editor's lower area back to its category grid for whichever selected panel is
 * visible. The first visible card among selectCard1, selectCard2 and selectCard3 wins, and each
 * branch refills the category grid with its own populate method. If none is visible, the click
 * changes nothing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class ModeSwitchClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ModeSwitchClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    public void onClick(View view) {
        if (this.activity.selectCard1.getVisibility() == View.VISIBLE) {
            // The item grid and back button are hidden and the category grid is shown before the
            // panel's categories are filled in again.
            this.activity.itemGrid.setVisibility(View.GONE);
            this.activity.backButton.setVisibility(View.GONE);
            this.activity.categoryGrid.setVisibility(View.VISIBLE);
            this.activity.populateFirstGrid();
        } else if (this.activity.selectCard2.getVisibility() == View.VISIBLE) {
            this.activity.itemGrid.setVisibility(View.GONE);
            this.activity.backButton.setVisibility(View.GONE);
            this.activity.categoryGrid.setVisibility(View.VISIBLE);
            this.activity.populateSecondGrid();
        } else if (this.activity.selectCard3.getVisibility() == View.VISIBLE) {
            this.activity.itemGrid.setVisibility(View.GONE);
            this.activity.backButton.setVisibility(View.GONE);
            this.activity.categoryGrid.setVisibility(View.VISIBLE);
            this.activity.populateThirdGrid();
        }
    }
}

/*
 * Closes the first editor panel and returns the bar to its resting state. It starts
 * mainPanelAnimation on the first unselected card, hides selectCard1, and shows all four
 * unselected cards. It also hides the item grid, the back button and the category grid.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class OpenPanelAClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    OpenPanelAClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    public void onClick(View view) {
        this.activity.unselectCard1.startAnimation(this.activity.mainPanelAnimation);
        this.activity.selectCard1.setVisibility(View.GONE);
        this.activity.unselectCard1.setVisibility(View.VISIBLE);
        this.activity.unselectCard2.setVisibility(View.VISIBLE);
        this.activity.unselectCard3.setVisibility(View.VISIBLE);
        this.activity.unselectCard4.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}

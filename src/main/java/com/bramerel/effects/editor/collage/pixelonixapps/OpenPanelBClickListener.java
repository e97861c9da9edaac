/*
 * Closes the second editor panel. It starts filterPanelAnimation on the second unselected card,
 * hides selectCard2, and shows unselected cards two, three and four. It also hides the item grid,
 * back button and category grid. Unlike the first-panel handler, it leaves unselectCard1 as it is.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class OpenPanelBClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    OpenPanelBClickListener(PhotoShapeFrameActivity photoShapeFrameActivity) {
        this.activity = photoShapeFrameActivity;
    }

    public void onClick(View view) {
        this.activity.unselectCard2.startAnimation(this.activity.filterPanelAnimation);
        this.activity.selectCard2.setVisibility(View.GONE);
        this.activity.unselectCard2.setVisibility(View.VISIBLE);
        this.activity.unselectCard2.setVisibility(View.VISIBLE);
        this.activity.unselectCard3.setVisibility(View.VISIBLE);
        this.activity.unselectCard4.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}

/*
 * Opens the filter panel, following the same steps as the main and edit panel listeners but for
 * card 2. It animates unselectCard2 and the button of any open main or edit panel, then animates
 * selectCard2 in and swaps it for unselectCard2. The options area resets to the category grid,
 * filled by populateSecondGrid. The other buttons return with their panels hidden.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

/**
 * 显示滤镜面板点击处理器
 */
class ShowFilterPanelClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ShowFilterPanelClickListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.unselectCard2.startAnimation(activity.filterPanelAnimation);
        // A panel that is hidden gets no animation; its button is simply shown further down.
        if (activity.selectCard1.getVisibility() == View.VISIBLE) {
            activity.unselectCard1.startAnimation(activity.mainPanelAnimation);
        }
        if (activity.selectCard3.getVisibility() == View.VISIBLE) {
            activity.unselectCard3.startAnimation(activity.editPanelAnimation);
        }
        activity.selectCard2.startAnimation(activity.filterPanelAnimation);
        activity.unselectCard2.setVisibility(View.GONE);
        activity.selectCard2.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.VISIBLE);
        // Runs after categoryGrid is visible and before the other buttons return.
        activity.populateSecondGrid();
        activity.unselectCard1.setVisibility(View.VISIBLE);
        activity.unselectCard3.setVisibility(View.VISIBLE);
        activity.unselectCard4.setVisibility(View.VISIBLE);
        activity.selectCard1.setVisibility(View.GONE);
        activity.selectCard3.setVisibility(View.GONE);
        activity.selectCard4.setVisibility(View.GONE);
        activity.clearStickerFocus();
    }
}

/*
 * Opens the main menu panel for card 1. Any open filter or edit panel has its button animated, and
 * selectCard1 animates in and replaces unselectCard1. The options area returns to the category
 * grid, filled by populateFirstGrid. The other three buttons come back with their panels hidden,
 * then sticker focus is cleared. The filter and edit listeners follow the same order.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

/**
 * 显示主菜单面板点击处理器
 */
class ShowMainPanelClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ShowMainPanelClickListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Hide others and show the main menu panel
        if (activity.selectCard2.getVisibility() == View.VISIBLE) {
            activity.unselectCard2.startAnimation(activity.filterPanelAnimation);
        }
        if (activity.selectCard3.getVisibility() == View.VISIBLE) {
            activity.unselectCard3.startAnimation(activity.editPanelAnimation);
        }
        activity.selectCard1.startAnimation(activity.mainPanelAnimation);
        activity.unselectCard1.setVisibility(View.GONE);
        activity.selectCard1.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.VISIBLE);
        // Runs after categoryGrid is visible and before the other buttons return.
        activity.populateFirstGrid();
        activity.unselectCard2.setVisibility(View.VISIBLE);
        activity.unselectCard3.setVisibility(View.VISIBLE);
        activity.unselectCard4.setVisibility(View.VISIBLE);
        activity.selectCard2.setVisibility(View.GONE);
        activity.selectCard3.setVisibility(View.GONE);
        activity.selectCard4.setVisibility(View.GONE);
        // Comes after all visibility changes, as in the filter and edit panel listeners.
        activity.clearStickerFocus();
    }
}

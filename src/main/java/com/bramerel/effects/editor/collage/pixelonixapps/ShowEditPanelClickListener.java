/*
 * Opens the edit panel. It animates selectCard3 in and animates the button of any open main or
 * filter panel. unselectCard3 gives way to selectCard3, and the options area resets to the
 * category grid, filled by populateThirdGrid. Last, the other three buttons are shown, their
 * panels hidden and sticker focus cleared.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

/**
 * 显示编辑面板点击处理器
 */
class ShowEditPanelClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ShowEditPanelClickListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectCard3.startAnimation(activity.editPanelAnimation);
        // Only a panel that is visible has its button animated; with the filter panel open, only
        // unselectCard2 animates.
        if (activity.selectCard1.getVisibility() == View.VISIBLE) {
            activity.unselectCard1.startAnimation(activity.mainPanelAnimation);
        }
        if (activity.selectCard2.getVisibility() == View.VISIBLE) {
            activity.unselectCard2.startAnimation(activity.filterPanelAnimation);
        }
        activity.unselectCard3.setVisibility(View.GONE);
        activity.selectCard3.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.VISIBLE);

        // Runs after categoryGrid is visible and before the other buttons return.
        activity.populateThirdGrid();
        activity.unselectCard2.setVisibility(View.VISIBLE);
        activity.unselectCard1.setVisibility(View.VISIBLE);
        activity.unselectCard4.setVisibility(View.VISIBLE);
        activity.selectCard2.setVisibility(View.GONE);
        activity.selectCard1.setVisibility(View.GONE);
        activity.selectCard4.setVisibility(View.GONE);
        activity.clearStickerFocus();

    }
}

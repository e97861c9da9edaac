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
        // The filter layout animates every time, even when the filter panel was already open.
        activity.filterPanelLayout.startAnimation(activity.filterPanelAnimation);
        // Close animations run only for panels visible at the time of the click, before they are
        // hidden below.
        if (activity.mainPanel.getVisibility() == View.VISIBLE) {
            activity.mainPanelLayout.startAnimation(activity.mainPanelAnimation);
        }
        if (activity.editPanel.getVisibility() == View.VISIBLE) {
            activity.editPanelLayout.startAnimation(activity.editPanelAnimation);
        }
        activity.filterPanelContent.startAnimation(activity.filterPanelAnimation);
        // Only the filter button is hidden; the main and edit buttons are shown again.
        activity.filterPanelButton.setVisibility(View.GONE);
        activity.filterPanel.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.optionsPanelContent.setVisibility(View.GONE);
        activity.panelHolder.setVisibility(View.VISIBLE);
        // Runs after panelHolder is visible and before the other buttons return.
        activity.onFilterPanelShown();
        activity.mainPanelButton.setVisibility(View.VISIBLE);
        activity.editPanelButton.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.VISIBLE);
        activity.mainPanel.setVisibility(View.GONE);
        activity.editPanel.setVisibility(View.GONE);
        activity.extraPanel.setVisibility(View.GONE);
        // Any sticker selection is cleared whenever the panels switch.
        activity.clearStickerSelection();
    }
}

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
        if (activity.filterPanel.getVisibility() == View.VISIBLE) {
            activity.filterPanelLayout.startAnimation(activity.filterPanelAnimation);
        }
        if (activity.editPanel.getVisibility() == View.VISIBLE) {
            activity.editPanelLayout.startAnimation(activity.editPanelAnimation);
        }
        activity.mainPanelContent.startAnimation(activity.mainPanelAnimation);
        // Only the button of the panel being shown is hidden; the other two are shown again.
        activity.mainPanelButton.setVisibility(View.GONE);
        activity.mainPanel.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.optionsPanelContent.setVisibility(View.GONE);
        activity.panelHolder.setVisibility(View.VISIBLE);
        // Runs after panelHolder is visible and before the other buttons return.
        activity.onMainPanelShown();
        activity.filterPanelButton.setVisibility(View.VISIBLE);
        activity.editPanelButton.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.VISIBLE);
        activity.filterPanel.setVisibility(View.GONE);
        activity.editPanel.setVisibility(View.GONE);
        activity.extraPanel.setVisibility(View.GONE);
        // Any sticker selection is cleared whenever the panels switch.
        activity.clearStickerSelection();
    }
}

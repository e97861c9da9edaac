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
        // Only the edit content animates here; the edit layout itself is not animated on open.
        activity.editPanelContent.startAnimation(activity.editPanelAnimation);
        // Close animations run only for panels visible at the time of the click.
        if (activity.mainPanel.getVisibility() == View.VISIBLE) {
            activity.mainPanelLayout.startAnimation(activity.mainPanelAnimation);
        }
        if (activity.filterPanel.getVisibility() == View.VISIBLE) {
            activity.filterPanelLayout.startAnimation(activity.filterPanelAnimation);
        }
        activity.editPanelButton.setVisibility(View.GONE);
        activity.editPanel.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.optionsPanelContent.setVisibility(View.GONE);
        activity.panelHolder.setVisibility(View.VISIBLE);

        // Runs after panelHolder is visible and before the other buttons return.
        activity.onEditPanelShown();
        activity.filterPanelButton.setVisibility(View.VISIBLE);
        activity.mainPanelButton.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.VISIBLE);
        activity.filterPanel.setVisibility(View.GONE);
        activity.mainPanel.setVisibility(View.GONE);
        activity.extraPanel.setVisibility(View.GONE);
        // Any sticker selection is cleared whenever the panels switch.
        activity.clearStickerSelection();

    }
}

package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

/**
 * 关闭编辑面板点击处理器
 */
class ShowPanelClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    ShowPanelClickListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the edit panel and the options area and shows the filter and edit buttons and the
        // menu bar; mainPanelButton is left as it is.
        activity.editPanelLayout.startAnimation(activity.editPanelAnimation);
        activity.editPanel.setVisibility(View.GONE);
        activity.editPanelButton.setVisibility(View.VISIBLE);
        activity.filterPanelButton.setVisibility(View.VISIBLE);
        activity.editPanelButton.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.optionsPanelContent.setVisibility(View.GONE);
        activity.panelHolder.setVisibility(View.GONE);

    }
}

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
        // menu bar; unselectCard1 is left as it is.
        activity.unselectCard3.startAnimation(activity.editPanelAnimation);
        activity.selectCard3.setVisibility(View.GONE);
        activity.unselectCard3.setVisibility(View.VISIBLE);
        activity.unselectCard2.setVisibility(View.VISIBLE);
        activity.unselectCard3.setVisibility(View.VISIBLE);
        activity.unselectCard4.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);

    }
}

/*
 * Confirming the SweetAlert dialog finishes PhotoShapeFrameActivity; this listener never dismisses
 * the dialog itself.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

/**
 * 确认关闭界面时触发的事件处理器
 */
class DismissConfirmListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final PhotoShapeFrameActivity activity;

    DismissConfirmListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        activity.finish();
    }
}

package com.bramerel.effects.editor.collage.pixelonixapps;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Not now" of the saved-image prompt: closes the prompt and the editor.
 */
class ShareCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageConfirmListener parent;

    ShareCancelListener(SaveImageConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        parent.activity.finish();
    }
}

/*
 * Reaches the activity through its SaveImageConfirmListener parent, passes the saved file path to
 * ShareActivitySingle as the ImagePath extra, then finishes that activity, so backing out of the
 * share screen does not return to it.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Share" of the saved-image prompt: opens the share screen with the saved file and closes the
 * editor.
 */
class ShareImageConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageConfirmListener parent;
    final SweetAlertDialog dialog;
    final String path;

    ShareImageConfirmListener(SaveImageConfirmListener parent, SweetAlertDialog dialog, String path) {
        this.parent = parent;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Dismisses the dialog stored at construction rather than the onClick argument.
        dialog.dismiss();
        Intent intent = new Intent(parent.activity.getApplicationContext(), ShareActivitySingle.class);
        intent.putExtra("ImagePath", path);
        parent.activity.startActivity(intent);
        // Runs after startActivity, so the share screen is already launched when the editor
        // closes.
        parent.activity.finish();
    }
}

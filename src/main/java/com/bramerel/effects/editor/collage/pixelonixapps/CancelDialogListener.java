/*
 * Cancel-button handler for the add-text dialog: it only cancels the dialog, so no text is copied
 * back and formatText stays unchanged.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AddTextClickListener parent;

    CancelDialogListener(AddTextClickListener addTextClickListener) {
        this.parent = addTextClickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler holding the splash activity; it only dismisses the dialog it was clicked
 * in, whichever button was pressed.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final Splash activity;

    DialogDismissListener(Splash splash) {
        this.activity = splash;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

/*
 * OK-button handler for the add-text dialog. It copies the edited field's text into the activity's
 * formatText view, reaching the activity through the AddTextClickListener that built the dialog.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;
import android.widget.EditText;

class TextConfirmDialogListener implements DialogInterface.OnClickListener {
    final AddTextClickListener parent;
    final EditText textField;

    TextConfirmDialogListener(AddTextClickListener addTextClickListener, EditText editText) {
        this.parent = addTextClickListener;
        this.textField = editText;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.parent.activity.formatText.setText(this.textField.getText().toString());
    }
}

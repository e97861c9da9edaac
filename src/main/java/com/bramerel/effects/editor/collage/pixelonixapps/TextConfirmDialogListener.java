package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;
import android.widget.EditText;

class TextConfirmDialogListener implements DialogInterface.OnClickListener {
    final AddTextClickListener activity;
    final EditText textField;

    TextConfirmDialogListener(AddTextClickListener addTextClickListener, EditText editText) {
        this.activity = addTextClickListener;
        this.textField = editText;
    }

    /**
     * Copies the dialog's text into formatText. Confirming an empty field clears the text.
     */
    public void onClick(DialogInterface dialog, int id) {
        this.activity.activity.formatText.setText(this.textField.getText().toString());
    }
}

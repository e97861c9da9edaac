/*
 * Opens a non-cancelable dialog for editing the text of the activity's formatText view. The field
 * starts with the current text, OK copies the edit back through TextConfirmDialogListener, and
 * Cancel only closes the dialog.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class AddTextClickListener implements View.OnClickListener {
    final TextFormatActivity activity;

    AddTextClickListener(TextFormatActivity textFormatActivity) {
        this.activity = textFormatActivity;
    }

    public void onClick(View view) {
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_add_text, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setTitle("Add text");
        final EditText editText = (EditText) dialogView.findViewById(R.id.add_txt);
        // Because the field is prefilled with the current text, pressing OK without editing leaves
        // formatText as it was.
        editText.setText(this.activity.formatText.getText().toString());
        alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new TextConfirmDialogListener(this, editText)).setNegativeButton("Cancel", new CancelDialogListener(this));
        alertDialogBuilder.create().show();
    }
}

package com.bramerel.effects.editor.collage.pixelonixapps;

import afzkl.development.colorpickerview.a.a;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class TextColorClickListener implements View.OnClickListener {
    final TextFormatActivity activity;

    TextColorClickListener(TextFormatActivity textFormatActivity) {
        this.activity = textFormatActivity;
    }

    /**
     * Shows a long toast, then shows the dialog returned by a.a. It uses a
     * light dialog theme and the fragment tag "d".
     */
    public void onClick(View view) {
        Toast.makeText(this.activity.getApplicationContext(), "color", Toast.LENGTH_LONG).show();
        a colorPickerDialog = a.a(0, null, null, Color.BLACK, true);
        colorPickerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
        colorPickerDialog.show(this.activity.getFragmentManager(), "d");
    }
}

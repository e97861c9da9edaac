package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontPickerClickListener activity;
    final String[] fontNames;
    final Dialog dialog;

    FontItemClickListener(FontPickerClickListener fontPickerClickListener, String[] strArr, Dialog dialog) {
        this.activity = fontPickerClickListener;
        this.fontNames = strArr;
        this.dialog = dialog;
    }

    /**
     * index is the tapped row and must be within fontNames. The chosen file name goes into
     * textValue, the typeface is applied with style 0 (NORMAL), and the dialog closes.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long flags) {
        this.activity.activity.textValue = this.fontNames[index];
        Typeface typeface = Typeface.createFromAsset(this.activity.activity.getApplicationContext().getAssets(), this.fontNames[index]);
        this.activity.activity.formatText.setTypeface(typeface, 0);
        this.dialog.cancel();
    }
}

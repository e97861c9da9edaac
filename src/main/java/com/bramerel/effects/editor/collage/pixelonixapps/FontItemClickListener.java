package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontPickerClickListener parent;
    final String[] fontNames;
    final Dialog dialog;

    FontItemClickListener(FontPickerClickListener fontPickerClickListener, String[] fontNames, Dialog dialog) {
        this.parent = fontPickerClickListener;
        this.fontNames = fontNames;
        this.dialog = dialog;
    }

    /**
     * index is the tapped row and must be within fontNames. The chosen file name goes into
     * fontName, the typeface is applied with the NORMAL style, and the dialog closes.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        this.parent.activity.fontName = this.fontNames[index];
        Typeface typeface = Typeface.createFromAsset(this.parent.activity.getApplicationContext().getAssets(), this.fontNames[index]);
        this.parent.activity.formatText.setTypeface(typeface, Typeface.NORMAL);
        this.dialog.cancel();
    }
}

/*
 * Shows a dialog listing font thumbnails. Tapping a row hands the matching font file to
 * FontItemClickListener, which applies that asset to the text view and closes the dialog.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

class FontPickerClickListener implements View.OnClickListener {
    final TextFormatActivity activity;

    FontPickerClickListener(TextFormatActivity textFormatActivity) {
        this.activity = textFormatActivity;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.dialog_txt_font);
        final ListView styleList = (ListView) dialog.findViewById(R.id.list_style);
        // fontNames and fontImages are matched by index, so row n shows thumbnail n and loads font
        // file n. Both hold eight entries, and adding a font means adding to both arrays at the
        // same position.
        final String[] fontNames = new String[]{"font_abc_1.ttf", "font_abc_2.ttf", "font_abc_3.otf", "font_abc_4.otf", "font_abc_5.ttf", "font_abc_6.ttf", "font_abc_7.ttf", "font_abc_8.ttf"};
        Integer[] fontImages = new Integer[]{R.drawable.font_abc_thumb_1, R.drawable.font_abc_thumb_2, R.drawable.font_abc_thumb_3, R.drawable.font_abc_thumb_4, R.drawable.font_abc_thumb_5, R.drawable.font_abc_thumb_6, R.drawable.font_abc_thumb_7, R.drawable.font_abc_thumb_8};
        styleList.setAdapter(new ResourceImageAdapter(this.activity, fontImages));
        styleList.setOnItemClickListener(new FontItemClickListener(this, fontNames, dialog));
        dialog.show();
    }
}

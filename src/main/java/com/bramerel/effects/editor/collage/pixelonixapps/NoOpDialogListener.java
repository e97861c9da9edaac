/*
 * The click is ignored: neither the dialog nor the button index is read, and the stored activity
 * is never used.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * 空操作（什么都不做）的对话框按钮监听器
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(DialogInterface dialog, int which) {
    }
}

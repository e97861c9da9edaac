/*
 * Whichever dialog button this is attached to, a click finishes MainActivity and then cancels the
 * dialog; the button index is ignored.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;

/**
 * 退出对话框按钮被点击监听器
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.cancel();
    }
}

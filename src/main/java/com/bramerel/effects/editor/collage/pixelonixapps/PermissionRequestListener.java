/*
 * On a dialog button tap, Android is asked for MainActivity's requiredPermissions, copied into a
 * String array of the same size; the answer arrives in the activity's permission-result callback.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * 权限请求对话框按钮被点击监听器
 */
class PermissionRequestListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Requests every permission in requiredPermissions at once, with request code 1.
        ActivityCompat.requestPermissions(activity, activity.requiredPermissions.toArray(new String[activity.requiredPermissions.size()]), 1);
    }
}

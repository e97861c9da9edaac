/*
 * The rate dialog's button stores is_shown in MainActivity's prefs, then opens this app's store
 * page, trying the market scheme first.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * 评分应用对话框按钮被点击监听器
 */
class RateAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        // The flag is the string "1", not a boolean, so readers must compare strings.
        editor.putString("is_shown", "1");
        // commit writes before the store opens, so the flag is already stored when the app is
        // left.
        editor.commit();
        // Without a store app the web page for the same package opens, as from the home menu.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
        }
    }
}

/*
 * Click handler on the single-image share screen that opens an email chooser for feedback. The
 * subject is the app name followed by the installed version name. The body gives the device name,
 * SDK level and display size.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

class SendSingleFeedbackClickListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    SendSingleFeedbackClickListener(ShareActivitySingle shareActivitySingle) {
        this.activity = shareActivitySingle;
    }

    public void onClick(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Height and width are read in pixels from the default display.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        PackageInfo pInfo = null;
        PackageManager pManager = this.activity.getApplicationContext().getPackageManager();
        try {
            // Asking the package manager about the app's own package name with flags 0 returns the
            // installed package's details, including versionName.
            pInfo = pManager.getPackageInfo(this.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.activity.getResources().getString(R.string.email)});
        // No separator is added here, so an app name of X with version 1.2 gives the subject X1.2.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name) + versionName);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + ShareActivitySingle.getDeviceName() + "\n SystemVersion:" + Build.VERSION.SDK_INT + "\n Display Height  :" + displayHeight + "px\n Display Width  :" + displayWidth + "px\n\n Please write your problem to us we will try our best to solve it ..\n");
        this.activity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}

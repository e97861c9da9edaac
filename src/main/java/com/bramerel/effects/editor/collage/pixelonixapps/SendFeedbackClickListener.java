/*
 * Preference click handler that opens an email chooser for feedback. The subject is the app name,
 * a space, and the subject given at construction. The body carries the device name, the SDK level
 * and the screen height and width in pixels.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.DisplayMetrics;

class SendFeedbackClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;
    final String subject;

    SendFeedbackClickListener(SettingsFragment settingsFragment, String str) {
        this.fragment = settingsFragment;
        this.subject = str;
    }

    public boolean onPreferenceClick(Preference preference) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the default display's size. For example, a
        // 1080x1920 portrait screen gives height 1920 and width 1080.
        this.fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email-style messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.fragment.getResources().getString(R.string.email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getResources().getString(R.string.app_name) + " " + this.subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + ShareActivitySingle.getDeviceName() + "\n SystemVersion:" + Build.VERSION.SDK_INT + "\n Display Height  :" + displayHeight + "px\n Display Width  :" + displayWidth + "px\n\n Please write your problem to us we will try our best to solve it ..\n");
        this.fragment.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        return true;
    }
}

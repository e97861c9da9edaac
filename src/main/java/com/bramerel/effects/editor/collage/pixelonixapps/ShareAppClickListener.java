/*
 * Preference click handler that shares a plain-text promotion of the app. It builds a send intent
 * in the fragment's shareIntent field, with the app name and a store address ending in the app's
 * package name. It then starts a chooser titled with the app name.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.preference.Preference;

class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ShareAppClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        this.fragment.shareIntent = new Intent();
        this.fragment.shareIntent.setAction(Intent.ACTION_SEND);
        this.fragment.shareIntent.setType("text/plain");
        String shareContent = "Check out " + this.fragment.getResources().getString(R.string.app_name) + ", the free app for create best photo. https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName();
        this.fragment.shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        this.fragment.startActivity(Intent.createChooser(this.fragment.shareIntent, "Share " + this.fragment.getResources().getString(R.string.app_name)));
        return true;
    }
}

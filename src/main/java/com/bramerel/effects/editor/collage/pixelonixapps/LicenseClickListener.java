/*
 * Preference click handler in the settings fragment that opens LicenseActivity. Returning true
 * marks the click as handled, so no default preference action follows.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.preference.Preference;

class LicenseClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    LicenseClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        Intent licenseIntent = new Intent(this.fragment.getActivity().getApplicationContext(), LicenseActivity.class);
        this.fragment.startActivity(licenseIntent);
        return true;
    }
}

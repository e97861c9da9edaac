/*
 * Inflates the settings screen from R.xml.settings and attaches one click listener to each of the
 * three preferences it looks up by key.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The settings list: Share app, Send feedback and License, each handled by its listener.
 */
public class SettingsFragment extends PreferenceFragment {
    Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findPreference calls. Before the XML is added, those lookups return
        // null and the chained setter calls would throw.
        addPreferencesFromResource(R.xml.settings);
        findPreference("share_app").setOnPreferenceClickListener(new ShareAppClickListener(this));
        findPreference("send_feedback").setOnPreferenceClickListener(new SendFeedbackClickListener(this, "Feedback"));
        findPreference("license").setOnPreferenceClickListener(new LicenseClickListener(this));
    }
}

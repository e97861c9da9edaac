/*
 * Builds its layout in code rather than from XML: the license_notices string in a padded TextView
 * inside a ScrollView, so long text can scroll.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the open-source notices of the libraries the app uses.
 */
public class LicenseActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notices = new TextView(this);
        // Padding is given in raw pixels, not dp, so its size on screen varies with density.
        notices.setPadding(32, 32, 32, 32);
        notices.setText(R.string.license_notices);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(notices);
        setContentView(scrollView);
    }
}

/*
 * Shows the privacy policy page in the splash screen's web dialog. Any exception from
 * showWebDialog is caught and ignored, so a failing click shows nothing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final Splash activity;

    PrivacyClickListener(Splash splash) {
        this.activity = splash;
    }

    public void onClick(View view) {
        try {
            this.activity.showWebDialog("http://studio-blog.example/privacy-policy.html", "Privacy Policy");
        } catch (Exception e) {
        }
    }
}

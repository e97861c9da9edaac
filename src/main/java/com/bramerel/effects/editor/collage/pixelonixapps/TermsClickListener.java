/*
 * Shows the terms and conditions page in the splash screen's web dialog. Any exception from
 * showWebDialog is caught and ignored, so a failing click shows nothing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class TermsClickListener implements View.OnClickListener {
    final Splash activity;

    TermsClickListener(Splash splash) {
        this.activity = splash;
    }

    public void onClick(View view) {
        try {
            this.activity.showWebDialog("http://apps-blog.example/terms-and-conditions.html", "Terms and Conditions");
        } catch (Exception e) {
        }
    }
}

/*
 * Click handler on the splash screen that stores isFirst as false in its preferences and then
 * opens the next screen.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class AcceptFirstRunClickListener implements View.OnClickListener {
    final Splash activity;

    AcceptFirstRunClickListener(Splash splash) {
        this.activity = splash;
    }

    public void onClick(View view) {
        this.activity.preferencesEditor = this.activity.preferences.edit();
        this.activity.preferencesEditor.putBoolean("isFirst", false);
        // commit writes synchronously, so the flag is saved before goToNextScreen runs.
        this.activity.preferencesEditor.commit();
        this.activity.goToNextScreen();
    }
}

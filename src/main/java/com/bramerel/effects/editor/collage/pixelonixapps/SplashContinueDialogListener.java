/*
 * Dialog button handler on the splash screen that calls goToNextScreen only when isFirstRun is
 * false. On a first run, the click adds no action of its own.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;

class SplashContinueDialogListener implements DialogInterface.OnClickListener {
    final Splash activity;

    SplashContinueDialogListener(Splash splash) {
        this.activity = splash;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (!this.activity.isFirstRun) {
            this.activity.goToNextScreen();
        }
    }
}

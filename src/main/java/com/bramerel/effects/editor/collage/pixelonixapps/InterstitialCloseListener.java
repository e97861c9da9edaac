/*
 * Ad listener attached after the splash interstitial is shown. When the user closes the ad, it
 * starts MainActivity from the splash activity held by the launcher runnable.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final SplashLaunchRunnable launcher;

    InterstitialCloseListener(SplashLaunchRunnable splashLaunchRunnable) {
        this.launcher = splashLaunchRunnable;
    }

    public void onAdClosed() {
        Intent main = new Intent(this.launcher.activity, MainActivity.class);
        this.launcher.activity.startActivity(main);
    }
}

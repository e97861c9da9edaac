/*
 * Ends the splash screen and opens MainActivity. With a network and a loaded interstitial, it
 * shows the ad and opens MainActivity once the ad closes. With a network but no loaded ad, it
 * opens MainActivity and calls facebookAd.showAd. Offline, it only opens MainActivity.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {
    final Splash activity;

    SplashLaunchRunnable(Splash splash) {
        this.activity = splash;
    }

    public void run() {
        this.activity.hideLoading();
        // finish runs before the next activity starts, so the splash screen is not kept on the
        // back stack behind MainActivity.
        this.activity.finish();
        try {
            if (Splash.isNetworkAvailable(this.activity.getApplicationContext())) {
                if (this.activity.splashAds.isInterstitialLoaded()) {
                    this.activity.splashAds.showInterstitial();
                    this.activity.splashAds.interstitialAd.setAdListener(new InterstitialCloseListener(this));
                } else {
                    Intent main = new Intent(this.activity, MainActivity.class);
                    this.activity.startActivity(main);
                    this.activity.facebookAd.showAd();
                }
            } else {
                Intent main = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(main);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Application subclass that holds one AdMob interstitial for the process. createInterstitial must
 * run before requestInterstitial, isInterstitialLoaded or showInterstitial, because all of them
 * use the interstitialAd field it sets. Splash calls create and then request in its onCreate.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashAdds extends Application {

	static String adUnitIdPrimary = null;

	static String adUnitIdBackup = null;

	static String adUnitIdExtra = null;

	static boolean interstitialShown = false;

	static boolean adsEnabled = false;

	public InterstitialAd interstitialAd;

	public void createInterstitial(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
	}
	
	public void requestInterstitial(){
    	
    	AdRequest adRequest = new AdRequest.Builder().build();
    	interstitialAd.loadAd(adRequest);
	}
	
	public boolean isInterstitialLoaded(){
		return interstitialAd.isLoaded();
	}
	
	public void showInterstitial(){
		interstitialAd.show();
	}

	@Override
	public void onCreate() {
		
		// loads the AsyncTask class early
		try {
			// Loading the class here, before super.onCreate, runs its static initialization on the
			// main thread. Any failure is ignored.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {		
		}
		
		super.onCreate();
	}
}

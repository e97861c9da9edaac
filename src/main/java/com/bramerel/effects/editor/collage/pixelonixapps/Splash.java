/*
 * Runs the start screen. onCreate starts loading the application's AdMob interstitial and a
 * Facebook interstitial, makes sure a picFolder directory exists under the public Pictures folder,
 * and picks the next unused numbered .jpg path there. On a first run the accept button and the
 * terms and privacy links stay visible. Otherwise they are hidden, and goToNextScreen shows a
 * loading dialog and posts SplashLaunchRunnable on the handler after splashDelay milliseconds.
 * Permission results come back through onRequestPermissionsResult, which either continues the same
 * way or shows a denied dialog.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Splash extends Activity implements com.facebook.ads.InterstitialAdListener {

    com.facebook.ads.InterstitialAd facebookAd;
    /**
     * Delay in milliseconds between showing the loading dialog and running SplashLaunchRunnable.
     */
    private final int splashDelay = 4000;

    SplashAdds splashAds;

    ProgressDialog loadingDialog;
    final Handler handler = new Handler();
    /**
     * The single-argument Facebook callback a sets this to true; the callback that also receives
     * an AdError sets it to false.
     */
    boolean adLoaded = false;
    boolean adShown = false;
    boolean adFailed = false;

    /**
     * Built fresh in checkPermissions. onRequestPermissionsResult compares its size with the
     * number of grant results.
     */
    List deniedPermissions;

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * connectivity service, no network info, or no connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /*--------------------Method to initialize Facebook Ad----*/

    private void initFacebookAd() {

        facebookAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "FACEBOOK_PLACEMENT_ID");

        facebookAd.a(this);
        facebookAd.a();
    }

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    boolean isFirstRun;

    Button letsGoButton;
    TextView termsView;
    TextView privacyView;

    public static int imageCounter = 0;
    /**
     * Set by the loop in onCreate to the first numbered .jpg path whose file does not exist yet.
     * For example, on a new process with 1.jpg and 2.jpg already present, the loop tries 1 and 2
     * and settles on picFolder/3.jpg.
     */
    public static String currentImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

		// The Application object is cast to SplashAdds, so the manifest must name SplashAdds as
		// the application class or this cast throws ClassCastException. createInterstitial must
		// run before requestInterstitial, because the ad field is null until then.
		splashAds=(SplashAdds)getApplication();
		splashAds.createInterstitial();
		splashAds.requestInterstitial();
        // call Facebook initializing method
        try {
            // Any exception from the Facebook setup is swallowed, so the splash screen continues
            // without that ad.
            initFacebookAd();
        } catch (Exception ex) {
        }

        // Builds the public Pictures directory path plus picFolder with a trailing slash, so file
        // names can be appended directly.
        String picFolderPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                + "/picFolder/";
        File imagesFolder = new File(picFolderPath);
        // mkdirs returns false when the directory already exists or cannot be made. Its result is
        // not checked, so the numbering loop runs either way.
        imagesFolder.mkdirs();

        // imageCounter is static, so it keeps growing while the process lives. A new process
        // starts again at 1, so numbers whose file is already in picFolder are skipped.
        do {
            imageCounter++;
            currentImagePath = picFolderPath + imageCounter + ".jpg";
        } while (new File(currentImagePath).exists());

        /*--------------- accept button, terms and privacy views ----------------*/
        letsGoButton = (Button) findViewById(R.id.letsgo);
        termsView = (TextView) findViewById(R.id.terms_and_conditions);
        privacyView = (TextView) findViewById(R.id.privacy);

        // The default of true makes a missing isFirst key count as a first run.
        preferences = getSharedPreferences("moreapps", MODE_PRIVATE);
        isFirstRun = preferences.getBoolean("isFirst", true);

        termsView.setOnClickListener(new TermsClickListener(this));
        privacyView.setOnClickListener(new PrivacyClickListener(this));
        // Below API 23, a returning user goes straight to the next screen. From API 23 on,
        // checkPermissions runs, and it moves on by itself only when this is not a first run.
        if (Build.VERSION.SDK_INT < 23 && !isFirstRun) {
            letsGoButton.setVisibility(View.GONE);
            termsView.setVisibility(View.GONE);
            privacyView.setVisibility(View.GONE);
            goToNextScreen();
        } else {
            if (!isFirstRun) {
                letsGoButton.setVisibility(View.GONE);
                termsView.setVisibility(View.GONE);
                privacyView.setVisibility(View.GONE);

            }
            checkPermissions();

        }

        // The listener is set even when the button is hidden. On a first run this button is the
        // way forward.
        letsGoButton.setOnClickListener(new AcceptFirstRunClickListener(this));

    }

    /**
     * Sends any collected permission requests with request code 1, the code that
     * onRequestPermissionsResult handles. With nothing to request, a returning user goes to the
     * next screen, and a first-run user waits for the accept button.
     */
    private void checkPermissions() {

        deniedPermissions = new ArrayList();
        List requestPermissions = new ArrayList();

		/*---------- Ask Permissions if Needed ----------*/
        if (requestPermissions.size() > 0) {
            if (deniedPermissions.size() > 0) {
                String message = "You need to grant access to " + deniedPermissions.get(0);
                for (int i = 1; i < deniedPermissions.size(); i++)
                    message = message + ", " + deniedPermissions.get(i);

                ActivityCompat.requestPermissions(Splash.this,
                        (String[]) requestPermissions.toArray(new String[requestPermissions.size()]),
                        1);
            } else {
                ActivityCompat.requestPermissions(Splash.this,
                        (String[]) requestPermissions.toArray(new String[requestPermissions.size()]),
                        1);
            }
        } else {
            if (!isFirstRun) {
                goToNextScreen();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Leaving during the delay takes the loading dialog along and starts no next screen.
        if (loadingDialog != null) loadingDialog.dismiss();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * showLoading must have run first, since loadingDialog is null until then.
     */
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Shows url in a WebView inside a dialog titled title. SplashWebViewClient is set as the
     * WebView's client, and the Close button uses DialogDismissListener.
     */
    public void showWebDialog(String url, String title) {
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
        dialog.setTitle(title);
        WebView webView = new WebView(this);
        webView.loadUrl(url);
        webView.setWebViewClient(new SplashWebViewClient(this));
        dialog.setView(webView);
        dialog.setNeutralButton("Close", new DialogDismissListener(this));
        dialog.show();
    }

    /**
     * Each call makes a new dialog and replaces the reference, so hideLoading and onDestroy
     * dismiss only the most recent one.
     */
    public void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        loadingDialog.show();
    }

    /**
     * The Handler is built with the activity, on the main looper. The loading dialog stays up for
     * the whole delay.
     */
    public void goToNextScreen() {
        showLoading();
		handler.postDelayed(new SplashLaunchRunnable(this), splashDelay);
    }

    @Override
    public void a(com.facebook.ads.Ad ad) {
        adLoaded = true;
    }

    @Override
    public void a(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        adLoaded = false;
    }

    @Override
    public void b(com.facebook.ads.Ad ad) {

    }

    @Override
    public void c(com.facebook.ads.Ad ad) {

    }

    @Override
    public void d(com.facebook.ads.Ad ad) {

    }

    @Override
    public void e(com.facebook.ads.Ad ad) {

    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which
     * SplashContinueDialogListener handles.
     */
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Sorry, Permissions Denied.");
        alertDialog.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");
        alertDialog.setCancelable(false);
        alertDialog.setNeutralButton("OK", new SplashContinueDialogListener(this));
        alertDialog.create().show();
    }

    /**
     * For request code 1, grants are counted only when the result array has the same length as
     * deniedPermissions. If every entry is granted, a returning user goes on; otherwise the denied
     * dialog is shown. For example, with two denied permissions and results {GRANTED, DENIED},
     * count is 1 and the dialog appears. With an empty deniedPermissions and empty results, count
     * 0 equals size 0, so it continues.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                int count = 0;
                if (grantResults.length == deniedPermissions.size()) {
                    for (int i = 0; i < deniedPermissions.size(); i++)
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            count++;
                }
                if (count == deniedPermissions.size()) {
                    // A first-run user still moves on only through the accept button, even after
                    // granting every permission.
                    if (!isFirstRun) {
                        // Any exception from showing the dialog or posting the runnable is
                        // swallowed.
                        try {
                            goToNextScreen();
                        } catch (Exception ex) {

                        }
                    }
                } else
                    showPermissionDeniedDialog();
                break;
            }
        }
    }
}

/*
 * Handles taps on MainActivity's home menu by position. 0 opens PhotoShapeGridActivity, 1 sets up
 * and opens the GalleryFinal picker, 2 opens GalleryActivity, 3 and 4 open store pages and 5
 * shares a text link. Positions 0 to 2 set isNavigating and call showInterstitial, except position
 * 2 when adLoaded is set. Positions 3 to 5 leave isNavigating and the ads alone.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;

/**
 * 主菜单点击监听器
 */
class MainMenuClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        switch (pos) {


            // 拼图
            case 0:
                Intent collageIntent = new Intent(activity.getApplicationContext(), PhotoShapeGridActivity.class);
                activity.startActivity(collageIntent);
                activity.isNavigating = true;
                // Called after startActivity, so the interstitial is requested while the collage
                // screen is launching.
                activity.showInterstitial();

                break;


            // 打开画廊选择图片
            case 1:
                // CoreConfig is rebuilt and GalleryFinal re-initialised on every tap, from the
                // activity's imageLoader, themeConfig and galleryFinalConfig, with a
                // GalleryConfig(false, true) pause-on-scroll listener.
                activity.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(activity.getApplicationContext(), activity.imageLoader, activity.themeConfig)
                        .setFunctionConfig(activity.galleryFinalConfig)
                        .setPauseOnScrollListener(new GalleryConfig(false, true))
                        .build();
                cn.finalteam.galleryfinal.GalleryFinal.init(activity.coreConfig);
                // The picker opens under requestCodeGallery, and its outcome goes to
                // activity.galleryResultCallback.
                cn.finalteam.galleryfinal.GalleryFinal.a(activity.requestCodeGallery, activity.galleryResultCallback);
                activity.isNavigating = true;
                activity.showInterstitial();

                break;


            // 画廊
            case 2:
                // The intent is kept on the activity in galleryIntent, not in a local variable.
                activity.galleryIntent = new Intent(activity.getApplicationContext(), GalleryActivity.class);
                activity.startActivity(activity.galleryIntent);
                activity.isNavigating = true;
                // With adLoaded set, facebookInterstitial is replaced by a new instance for the
                // placement id, and showInterstitial runs only in the other branch.
                if (activity.adLoaded) {
                    activity.facebookInterstitial.c();
                    activity.facebookInterstitial = new com.facebook.ads.InterstitialAd(activity.getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");
                    activity.facebookInterstitial.a();
                } else {
                    activity.showInterstitial();
                }

                break;


            // 分享给朋友
            case 5:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The message joins app_name, a fixed phrase and a store URL built from the
                // package name; the chooser title also uses app_name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + activity.getResources().getString(R.string.app_name) + ", the free app for create best photo." + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                Intent shareIntent = Intent.createChooser(sendIntent, "Share " + activity.getResources().getString(R.string.app_name));
                activity.startActivity(shareIntent);

                break;


            case 3:
                try {
                    // The market scheme is tried first; if no app handles it, the
                    // ActivityNotFoundException switches to the same page over http.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
                }
                break;

            case 4:
                // Like case 3: without a store app the web search for the same developer opens.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getResources().getString(R.string.develper_name))));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + activity.getResources().getString(R.string.develper_name))));
                }
                break;


            // Any other position, such as a sixth entry, does nothing.
            default:
                break;
        }
    }
}

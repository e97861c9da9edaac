/*
 * Listens to a Facebook native ad through library interface i and fills MainActivity's native ad
 * area. The two-argument a hides nativeAdContainer and loads nativeAdView with a default
 * AdRequest. The one-argument a hides nativeAdView and shows the container. Then, only for
 * activity.nativeAd, it inflates ad_unit, fills its text, icon and media views from nativeAd, adds
 * a b view and registers clickable views. b and c are empty.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.b;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告监听器
 */
class NativeAdListener implements com.facebook.ads.i {
    final MainActivity activity;

    NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        error.a();
        activity.nativeAdContainer.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.nativeAdView.loadAd(adRequest);
    }

    @Override
    public void a(com.facebook.ads.Ad ad) {
        activity.nativeAdView.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // The container is made visible before this check, so a different ad object leaves it
        // shown while this call adds nothing to it.
        if (ad != activity.nativeAd) {
            return;
        }
        // Inflate Native Ad into Container
        LayoutInflater inflater = LayoutInflater.from(activity);
        // It is inflated with attachToRoot false and then added by hand, so nativeAdLayout is the
        // ad_unit root itself.
        activity.nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.nativeAdLayout);
        try {
            // adfblay is looked up across the whole activity. If it is missing, the null
            // setVisibility call throws inside this try and is only printed.
            activity.adLayout = (RelativeLayout) activity.findViewById(R.id.adfblay);
            activity.adLayout.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) activity.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) activity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout ad_label = (RelativeLayout) activity.nativeAdLayout.findViewById(R.id.ad_label);
        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.f());
        nativeAdSocialContext.setText(activity.nativeAd.i());
        nativeAdBody.setText(activity.nativeAd.g());
        nativeAdCallToAction.setText(activity.nativeAd.h());
        // Display the ad icon.
        com.facebook.ads.aa.a(activity.nativeAd.d(), nativeAdIcon);
        // Display the ad media.
        nativeAdMedia.setNativeAd(activity.nativeAd);
        // ad_choices_container is found on the activity, not inside nativeAdLayout, so it must
        // exist in the activity's layout.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        b adChoicesView = new b(activity, activity.nativeAd, true);
        adChoicesContainer.addView(adChoicesView);

        // Register the title and call-to-action button for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button go in the clickable list, registered
        // against nativeAdContainer.
        activity.nativeAd.a(activity.nativeAdContainer, clickableViews);

        if (adChoicesView == null) {
            RelativeLayout.LayoutParams layEye = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layEye.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            b mAdChoicesView = new com.facebook.ads.b(activity.getApplicationContext(), activity.nativeAd);
            ad_label.addView(mAdChoicesView, layEye);
        }

        activity.nativeAd.a(activity.nativeAdLayout);
    }

    @Override
    public void b(com.facebook.ads.Ad ad) {

    }

    @Override
    public void c(com.facebook.ads.Ad ad) {

    }
}

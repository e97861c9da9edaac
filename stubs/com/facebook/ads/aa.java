package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): the native ad. It never
 * fills and never calls its listener, so its texts and icon stay null and view registration does
 * nothing.
 */
public class aa implements Ad {
    final String placementId;
    i listener;

    /** An ad image (icon or cover). */
    public static class Image {
    }

    public aa(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(i listener) {
        this.listener = listener;
    }

    /** Load: no ad is ever served and no callback follows. */
    public void b() {
    }

    /** Title; null while nothing is loaded. */
    public String f() {
        return null;
    }

    /** Body; null while nothing is loaded. */
    public String g() {
        return null;
    }

    /** Call to action; null while nothing is loaded. */
    public String h() {
        return null;
    }

    /** Social context; null while nothing is loaded. */
    public String i() {
        return null;
    }

    /** Icon; null while nothing is loaded. */
    public Image d() {
        return null;
    }

    /** Would download the image into the view; with no ad served there is none to show. */
    public static void a(Image image, ImageView view) {
    }

    /** Registers the clickable views; does nothing while nothing is loaded. */
    public void a(View container, List<View> clickable) {
    }

    /** Registers the ad view; does nothing while nothing is loaded. */
    public void a(View view) {
    }
}

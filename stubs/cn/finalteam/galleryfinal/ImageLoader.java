/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): the app-supplied
 * loader that fills the picker's thumbnails.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads the image file at path into imageView at about width x height pixels, showing
 * defaultDrawable until it is loaded.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);
}

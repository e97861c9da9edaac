package com.bramerel.effects.editor.collage.pixelonixapps.config;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * Loads the picker's thumbnails with Picasso, scaled to the cell, under one tag that
 * GalleryConfig pauses and resumes.
 */
public class DefaultImageLoader implements ImageLoader {
    static final String TAG = "gallery_thumbnails";

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        Picasso.with(activity)
                .load(new File(path))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .resize(width, height)
                .centerCrop()
                .tag(TAG)
                .into(imageView);
    }
}

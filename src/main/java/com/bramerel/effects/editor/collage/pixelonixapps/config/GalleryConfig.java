package com.bramerel.effects.editor.collage.pixelonixapps.config;

import android.content.Context;

import com.squareup.picasso.Picasso;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * The picker's pause-on-scroll listener: holds back the thumbnail loads of DefaultImageLoader
 * while the picker grid scrolls, and lets them go on when it stops.
 */
public class GalleryConfig extends PauseOnScrollListener {

    public GalleryConfig(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void resume(Context context) {
        Picasso.with(context).resumeTag(DefaultImageLoader.TAG);
    }

    @Override
    public void pause(Context context) {
        Picasso.with(context).pauseTag(DefaultImageLoader.TAG);
    }
}

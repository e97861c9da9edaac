/*
 * Handles a tap on a shape in the grid. It marks ads as enabled, loads an interstitial, saves the
 * tapped position, and then opens the gallery picker. GalleryResultCallback later reads the saved
 * position to choose the mask and background for the picked photo.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoShapeGridActivity activity;

    GridItemClickListener(PhotoShapeGridActivity photoShapeGridActivity) {
        this.activity = photoShapeGridActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.adEnabled = true;
        this.activity.loadInterstitialAd();
        // position must be set before the picker returns, because the result handler indexes
        // shapeForegrounds and shapeBackgrounds with it.
        this.activity.position = position;
        // The picker config is rebuilt and passed to GalleryFinal.init on every tap, before the
        // call that uses requestCodeGallery and pickListener.
        this.activity.editorConfig = new CoreConfig.Builder(this.activity.getApplicationContext(), this.activity.imageLoader, this.activity.themeConfig).setFunctionConfig(this.activity.functionConfig).setPauseOnScrollListener(new GalleryConfig(false, true)).build();
        GalleryFinal.init(this.activity.editorConfig);
        GalleryFinal.a(this.activity.requestCodeGallery, this.activity.pickListener);
    }
}

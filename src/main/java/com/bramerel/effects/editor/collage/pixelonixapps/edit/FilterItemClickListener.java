/*
 * Builds a new i instance from the asset at filterAssetPaths[position] and sets it on the
 * activity's gpuImageView. The new instance replaces the filter shown before.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import android.view.View;

import com.jess.ui.j;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.i;

class FilterItemClickListener implements j.c {
    final  FilterActivity activity;

    FilterItemClickListener(FilterActivity activity) {


        this.activity = activity;
    }

    @Override
    public void a(j parent, View v, int pos_filter, long id) {
        activity.filter = new i();
        try {
            activity.filterStream = activity.getApplicationContext().getAssets().open(
                    activity.filterAssetPaths[pos_filter]);
            activity.filter.a(activity.filterStream);
            activity.filterStream.close();
        } catch (IOException e) {

        }
        activity.gpuImageView.setFilter(activity.filter);
        activity.gpuImageView.a();
    }
}

/*
 * Switches the screen from the category list to the filter list for the chosen category. The
 * tapped position picks one of eight pairs from AppDrawables. The pair's array of filter asset
 * paths is stored on the activity, where FilterItemClickListener later indexes it. The pair's
 * thumbnail array goes to a new ThumbnailAdapter on the filter grid.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import android.view.View;

import com.jess.ui.j;
import com.bramerel.effects.editor.collage.pixelonixapps.AppDrawables;

class CategoryClickListener implements j.c {
    final  FilterActivity activity;

    CategoryClickListener(FilterActivity activity) {


        this.activity = activity;
    }

    @Override
    public void a(j parent, View v, int pos, long id) {
        // Position 0 maps to the first pair, 1 to the second, and so on up to 7. Within a pair
        // both arrays must keep the same order, because a filter tap's grid position indexes
        // filterAssetPaths while the grid shows the thumbnails.
        if (pos == 0) {
            activity.filterAssetPaths = AppDrawables.firstCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.firstCategoryThumbs));
        } else if (pos == 1) {
            activity.filterAssetPaths = AppDrawables.secondCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.secondCategoryThumbs));
        } else if (pos == 2) {
            activity.filterAssetPaths = AppDrawables.thirdCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.thirdCategoryThumbs));
        } else if (pos == 3) {
            activity.filterAssetPaths = AppDrawables.fourthCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.fourthCategoryThumbs));
        } else if (pos == 4) {
            activity.filterAssetPaths = AppDrawables.fifthCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.fifthCategoryThumbs));
        } else if (pos == 5) {
            activity.filterAssetPaths = AppDrawables.sixthCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.sixthCategoryThumbs));
        } else if (pos == 6) {
            activity.filterAssetPaths = AppDrawables.seventhCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.seventhCategoryThumbs));
        } else if (pos == 7) {
            activity.filterAssetPaths = AppDrawables.eighthCategoryFilters;
            activity.filterGrid.setAdapter(new ThumbnailAdapter(activity, AppDrawables.eighthCategoryThumbs));
        }

        // A position outside 0 to 7 leaves the paths and the filter grid adapter as they were, but
        // the views below are still swapped.
        activity.categoryGrid.setVisibility(View.GONE);
        activity.filterGrid.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
    }
}

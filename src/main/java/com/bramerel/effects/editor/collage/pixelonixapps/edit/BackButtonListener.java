/*
 * Goes back from the filter list to the category list: the category grid is shown, and both the
 * filter grid and this back button are hidden.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final  FilterActivity activity;

    BackButtonListener(FilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.categoryGrid.setVisibility(View.VISIBLE);
        activity.filterGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
    }
}

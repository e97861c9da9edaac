/*
 * A tap on a gallery cell sets isNavigating, loads an interstitial and opens ShareActivity with
 * the whole paths and names arrays and the tapped position.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 画廊中项目被点击事件监听器
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    GalleryItemClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.isNavigating = true;
        activity.loadInterstitialAd();
        TextView textViewPath = (TextView) view.findViewById(R.id.txt_path);
        Intent showIntent = new Intent(activity.getApplicationContext(), ShareActivity.class);
        showIntent.putExtra("FilePathStrings", activity.paths);
        showIntent.putExtra("FileNameStrings", activity.names);
        // current indexes into both arrays sent above, so the third cell sends 2.
        showIntent.putExtra("current", position);
        activity.startActivity(showIntent);
    }
}

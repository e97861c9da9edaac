/*
 * Receives photos picked through GalleryFinal for MainActivity. On success the picks replace
 * selectedPhotos, and the first photo's path goes to FilterActivity as image, with module set to
 * 1. On failure the error text is shown as a short toast. The request code is never checked.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import java.util.List;

/**
 * 画廊选择图片结果处理器
 */
class GalleryResultListener2 implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final MainActivity activity;

    GalleryResultListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List list) {
        // A null or empty list is ignored, since only the first photo is opened.
        if (list != null && !list.isEmpty()) {
            // selectedPhotos is replaced, not added to.
            activity.selectedPhotos.clear();
            activity.selectedPhotos.addAll(list);
            // Index 0 exists because the list was checked as non-empty; any further picks are kept
            // in selectedPhotos but not opened.
            String selectedImagePath = ((PhotoInfo) activity.selectedPhotos.get(0)).getPhotoPath();
            Intent intent = new Intent(activity.getApplicationContext(), FilterActivity.class);
            intent.putExtra("image", selectedImagePath);
            intent.putExtra("module", 1);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}

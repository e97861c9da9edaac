package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final PhotoShapeGridActivity activity;

    GalleryResultCallback(PhotoShapeGridActivity photoShapeGridActivity) {
        this.activity = photoShapeGridActivity;
    }

    /**
     * The library's error message is shown as a short toast.
     */
    public void onHanlderFailure(int requestCode, String errorMessage) {
        Toast.makeText(this.activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty list does nothing. Otherwise items is replaced by the selection, and only
     * the first photo's path is passed on.
     */
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> selectedImages) {
        if (selectedImages != null && !selectedImages.isEmpty()) {
            this.activity.items.clear();
            this.activity.items.addAll(selectedImages);
            String selectedImagePath = ((PhotoInfo) this.activity.items.get(0)).getPhotoPath();
            Intent frameActivityIntent = new Intent(this.activity.getApplicationContext(), PhotoShapeFrameActivity.class);
            frameActivityIntent.putExtra("Path", selectedImagePath);
            // Mask and background use the same grid position, so both arrays must be long enough
            // for every grid index.
            frameActivityIntent.putExtra("Mask", this.activity.shapeForegrounds[this.activity.position]);
            frameActivityIntent.putExtra("Background", this.activity.shapeBackgrounds[this.activity.position]);
            Log.e("PATH1", selectedImagePath);
            this.activity.startActivity(frameActivityIntent);
        }
    }
}

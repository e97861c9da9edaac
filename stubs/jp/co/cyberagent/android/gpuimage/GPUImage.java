/*
 * Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage): holds the image and the tone-curve
 * filter of a GPUImageView and renders on the CPU instead of OpenGL.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * The image and filter behind a GPUImageView.
 */
public class GPUImage {
    /** How the image is fitted into its view. */
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap image;
    private i filter;

    void setImage(Bitmap image) {
        this.image = image;
    }

    void setFilter(i filter) {
        this.filter = filter;
    }

    /**
     * Returns the current image with the filter applied, as a new mutable ARGB_8888 bitmap, or
     * null when no image has been set.
     */
    public Bitmap c() {
        if (image == null) {
            return null;
        }
        Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
        if (filter != null) {
            filter.apply(out);
        }
        return out;
    }
}

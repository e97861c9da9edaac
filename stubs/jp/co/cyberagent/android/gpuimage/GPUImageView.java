/*
 * Stand-in for GPUImageView (jp.co.cyberagent.android.gpuimage): a FrameLayout that shows its
 * image in an inner ImageView and renders the tone-curve filter on the CPU instead of OpenGL.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image and, after a(), that image mapped through the current filter.
 */
public class GPUImageView extends FrameLayout {
    private final GPUImage gpuImage = new GPUImage();
    private final ImageView imageView;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** CENTER_INSIDE fits the whole image (FIT_CENTER); CENTER_CROP fills the view. */
    public void setScaleType(GPUImage.ScaleType scaleType) {
        imageView.setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Decodes the image (a file:// uri from its path, anything else through the content resolver)
     * and shows it unfiltered. An image that cannot be read leaves the view empty.
     */
    public void setImage(Uri uri) {
        Bitmap bitmap = null;
        if ("file".equals(uri.getScheme())) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        gpuImage.setImage(bitmap);
        imageView.setImageBitmap(bitmap);
    }

    /** Sets the filter used by the next a() and by getGPUImage().c(). */
    public void setFilter(i filter) {
        gpuImage.setFilter(filter);
    }

    /** Renders: shows the image mapped through the filter. */
    public void a() {
        imageView.setImageBitmap(gpuImage.c());
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}

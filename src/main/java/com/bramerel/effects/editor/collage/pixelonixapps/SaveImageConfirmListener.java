/*
 * Saves the composed picture when the save prompt is confirmed. It clears sticker focus, captures
 * fullImageLayout as a bitmap and writes it as a quality-100 JPEG named by the current time. The
 * media scanner is then asked to index the file, and the same dialog becomes a success prompt.
 * ShareImageConfirmListener gets the saved path, and ShareCancelListener handles Not now.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 确定保存图片时触发的事件监听器
 */
class SaveImageConfirmListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final PhotoShapeFrameActivity activity;

    SaveImageConfirmListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        activity.clearStickerFocus();

        Bitmap finalBitmap = activity.captureViewBitmap(activity.fullImageLayout);

        final Date currentDate = new Date();
        // Names go down to the second, so two saves in the same second write one path and the
        // later one overwrites the earlier.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

        // FileOutputStream creates no folders, so PixelPhotoEditor is made first when missing
        // under external storage.
        String path = Environment.getExternalStorageDirectory() +
                "/PixelPhotoEditor/" + formatter.format(currentDate)
                + ".jpeg";
        new File(path).getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Nothing can be written: the prompt stays as it is.
            Toast.makeText(activity.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            return;
        }

        // After compressing, the stream is closed; a failure on close is only printed, and the
        // success steps still run.
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File file = new File(path);

        // The scan broadcast lets gallery apps see the new file through the media store.
        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScannerIntent.setData(contentUri);
        activity.sendBroadcast(mediaScannerIntent);

        Toast.makeText(activity.getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        // The dialog is reused, not dismissed: changeAlertType switches it to the success style
        // with Share and Not now buttons.
        sweetAlertDialog.setTitleText("Image Saved")
                .setContentText("Share Image?")
                .setConfirmText("Share")
                .setConfirmClickListener(new ShareImageConfirmListener(this, sweetAlertDialog, path))
                .setCancelText("Not now")
                .setCancelClickListener(new ShareCancelListener(this))
                .changeAlertType(cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE);
    }
}

/*
 * Shares the image on the pager's current page. It saves the page index in currentPosition, turns
 * that entry of the static imagePaths list into a file Uri, and passes it to shareToFacebook with
 * the app name as a hashtag.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareImageClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onClick(View view) {
        this.activity.currentPosition = this.activity.pager.getCurrentItem();
        Uri imageUri = Uri.fromFile(new File((String) ShareActivity.imagePaths.get(this.activity.pager.getCurrentItem())));
        String shareText = "#" + this.activity.getResources().getString(R.string.app_name);
        this.activity.shareToFacebook("image/*", imageUri, shareText);
    }
}

/*
 * Adds a sticker for the clicked item. It calls activity.showMenu, creates a StickerView in
 * stickerLayout, and decodes the drawable of the item at that position in stickerItems into the
 * bitmap the view shows. It then records the view in stickerViews and registers a
 * StickerDeleteListener, so deleting the sticker also removes that record.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;
import com.bramerel.effects.editor.collage.pixelonixapps.sticker.StickerView;

class StickerItemClickListener implements com.jess.ui.j.c {

    final PhotoShapeFrameActivity activity;

    StickerItemClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position,
                            long id) {
        activity.showMenu();

        final StickerView mCurrentView;

        mCurrentView = new StickerView(activity.getApplicationContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        activity.stickerLayout.addView(mCurrentView, layoutParams);

        Bitmap stickerBitmap = BitmapFactory.decodeResource(
                activity.getResources(), ((ToolItem) activity.stickerItems.get(position))
                        .getImageResource());
        mCurrentView.setWaterMark(stickerBitmap);

        // Each click adds a new view, so clicking one item several times stacks several stickers.
        // stickerViews holds each of them until it is deleted.
        activity.stickerViews.add(mCurrentView);

        mCurrentView.setOnStickerDeleteListener(
                new StickerDeleteListener(StickerItemClickListener.this)
        );

    }
}

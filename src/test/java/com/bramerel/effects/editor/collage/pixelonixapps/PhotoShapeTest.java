/*
 * Tests the photo-shape editor that the shape grid and picker open. Each test writes a 40x30 red
 * photo, and editor() opens shape 0 with it. The helpers read what the editor shows: a drawable's
 * source resource, one pixel of a bitmap, or the card and panel visibility. item() walks a
 * category, picks an item and returns with the back arrow. The tests cover the three option cards,
 * stickers, empty picker results, the long-press photo menu, and the two save paths. Those paths
 * are the toolbar save and the Back prompt; both write a JPEG to PixelPhotoEditor and hand it to
 * ShareActivitySingle.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;
import com.bramerel.effects.editor.collage.pixelonixapps.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Photo shape: home, shape grid and picker into the shape editor; its cards, photo options and saves.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoShapeTest {
    /**
     * Path of the red photo, written again before each test.
     */
    private String red;

    @Before
    public void redPhoto() throws Exception {
        red = AppFlow.photo("red.jpg", 40, 30, Color.RED);
    }

    private PhotoShapeFrameActivity editor() {
        return AppFlow.shapeEditor(AppFlow.shapeGrid(), 0, red);
    }

    private static int resId(ImageView view) {
        // Resource id the view's drawable was inflated from; the tests compare it against the
        // expected R.drawable or AppDrawables entry.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int pixel(ImageView view) {
        // Reads pixel (1,1) only for bitmap drawables and returns 0 otherwise, so colour checks
        // stay false until a bitmap has loaded.
        return view.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) : 0;
    }

    private static int cells(View row) {
        // Category rows keep their cells inside a first child container, so this counts the
        // categories a card offers, e.g. 4 for the background card.
        return ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildCount();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Uses the same down time and event time, with no meta state; callers set the phase with
        // the action argument.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The four cards, no panel and no row open. */
    private static void assertCards(PhotoShapeFrameActivity editor) {
        assertEquals(View.VISIBLE, editor.unselectCard1.getVisibility());
        assertEquals(View.GONE, editor.selectCard1.getVisibility() | editor.selectCard2.getVisibility()
                | editor.selectCard3.getVisibility() | editor.categoryGrid.getVisibility() | editor.itemGrid.getVisibility());
    }

    /** Opens the category's items, taps one, and goes back to the categories with the arrow. */
    private static void item(PhotoShapeFrameActivity editor, int category, int item) {
        // Picking a category hides the category grid and shows its items; the back arrow must
        // restore the categories and hide both the items and the arrow.
        AppFlow.tap(editor.categoryGrid, category);
        assertEquals(View.GONE, editor.categoryGrid.getVisibility());
        AppFlow.tap(editor.itemGrid, item);
        editor.backButton.performClick();
        assertEquals(View.VISIBLE, editor.categoryGrid.getVisibility());
        assertEquals(View.GONE, editor.itemGrid.getVisibility() | editor.backButton.getVisibility());
    }

    @Test
    public void aShapeAndAPhotoOpenTheEditor() {
        PhotoShapeGridActivity grid = AppFlow.shapeGrid();
        // The shape grid offers 24 shapes.
        assertEquals(24, ((GridView) grid.findViewById(R.id.gridForShape)).getAdapter().getCount());
        PhotoShapeFrameActivity editor = AppFlow.shapeEditor(grid, 5, red);

        assertEquals(red, editor.imagePath);
        // Position 5 maps to the resources numbered 6, so grid positions are zero-based and
        // resource names one-based.
        assertEquals(R.drawable.shape_forground_6, editor.maskResId.intValue());
        assertEquals(R.drawable.shape_background_6, resId(editor.backgroundImage));
        assertEquals("Pixel Photo", editor.getSupportActionBar().getTitle());
        // Waits until the main view has loaded the 40-wide photo and the blurred copy behind it
        // shows red.
        AppFlow.await(() -> editor.mainImage.getSWidth() == 40 && Color.red(pixel(editor.blurImage)) > 200);
        assertEquals("PicassoDrawable", editor.blurImage.getDrawable().getClass().getSimpleName());
        assertCards(editor);
    }

    @Test
    public void backgroundCardTakesAPhotoAColourOrASetPicture() throws Exception {
        PhotoShapeFrameActivity editor = editor();
        String blue = AppFlow.photo("blue.jpg", 30, 30, Color.BLUE);
        editor.unselectCard1.performClick();
        // The background card offers 4 categories: 0 a gallery photo, 1 a colour picker, 2
        // backgroundImages, 3 moreBackgroundImages.
        assertEquals(4, cells(editor.categoryGrid));
        AppFlow.tap(editor.categoryGrid, 0);
        AppFlow.pick(editor, blue);
        AppFlow.await(() -> Color.blue(pixel(editor.blurImage)) > 200 && Color.red(pixel(editor.blurImage)) < 50);

        AppFlow.tap(editor.categoryGrid, 1);
        AppFlow.idle(100);
        // The colour picker is the fragment tagged "d", and its swatches are tagged with their
        // colour int.
        editor.getFragmentManager().findFragmentByTag("d").getView().findViewWithTag(Color.GREEN).performClick();
        // A colour clears the blur image's drawable and paints its background instead.
        assertNull(editor.blurImage.getDrawable());
        assertEquals(Color.GREEN, ((ColorDrawable) editor.blurImage.getBackground()).getColor());

        item(editor, 2, 1);
        assertEquals(AppDrawables.backgroundImages[1].intValue(), resId(editor.backgroundImage));
        item(editor, 3, 2);
        assertEquals(AppDrawables.moreBackgroundImages[2].intValue(), resId(editor.backgroundImage));
    }

    @Test
    public void overlayCardClearsOrSetsAFrame() {
        PhotoShapeFrameActivity editor = editor();
        editor.unselectCard2.performClick();
        // The overlay card offers 3 categories: 0 clears the frame to R.drawable.none, 1
        // frameImages, 2 moreFrameImages.
        assertEquals(3, cells(editor.categoryGrid));
        item(editor, 1, 2);
        assertEquals(AppDrawables.frameImages[2].intValue(), resId(editor.overlayImage));
        item(editor, 2, 0);
        assertEquals(AppDrawables.moreFrameImages[0].intValue(), resId(editor.overlayImage));
        AppFlow.tap(editor.categoryGrid, 0);
        assertEquals(R.drawable.none, resId(editor.overlayImage));

        // Tapping the blur layer closes every panel and brings back the four cards.
        editor.backgroundBlurLayer.performClick();
        assertCards(editor);
    }

    @Test
    public void stickerCardAddsAStickerThatMovesAndDeletes() {
        PhotoShapeFrameActivity editor = editor();
        editor.unselectCard3.performClick();
        // The sticker card offers 2 categories; choosing an item adds a StickerView to
        // stickerLayout and closes the panels.
        assertEquals(2, cells(editor.categoryGrid));
        AppFlow.tap(editor.categoryGrid, 1);
        AppFlow.tap(editor.itemGrid, 0);
        assertCards(editor);
        StickerView sticker = (StickerView) editor.stickerViews.get(0);
        assertEquals(editor.stickerLayout, sticker.getParent());
        AppFlow.idle(100);

        // A copy of the content rect, so the start position is kept for comparison after the drag.
        RectF start = new RectF(sticker.getContentRect());
        touch(sticker, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        touch(sticker, MotionEvent.ACTION_MOVE, start.centerX() + 30, start.centerY() + 20);
        touch(sticker, MotionEvent.ACTION_UP, start.centerX() + 30, start.centerY() + 20);
        // A drag of (30, 20) from the centre must move the content rect by the same amount, within
        // 0.01.
        assertEquals(start.left + 30, sticker.getContentRect().left, 0.01);
        assertEquals(start.top + 20, sticker.getContentRect().top, 0.01);

        // A touch at the content's top-right corner deletes the sticker, detaching it and removing
        // it from stickerViews.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.getContentRect().right, sticker.getContentRect().top);
        assertNull(sticker.getParent());
        assertTrue(editor.stickerViews.isEmpty());
    }

    @Test
    public void pickerResultsWithoutAPhotoChangeNothing() {
        MainActivity home = AppFlow.home();
        // Empty picker results must start nothing and leave the editor's image path unchanged.
        home.galleryResultCallback.onHanlderSuccess(home.requestCodeGallery, new ArrayList());
        assertNull(shadowOf(home).getNextStartedActivity());
        PhotoShapeGridActivity grid = AppFlow.shapeGrid();
        grid.pickListener.onHanlderSuccess(0, new ArrayList());
        assertNull(shadowOf(grid).getNextStartedActivity());

        PhotoShapeFrameActivity editor = AppFlow.shapeEditor(grid, 0, red);
        editor.backgroundGalleryCallback.onHanlderSuccess(PhotoShapeFrameActivity.REQUEST_CODE_GALLERY, new ArrayList());
        editor.photoGalleryCallback.onHanlderSuccess(editor.photoRequestCode, new ArrayList());
        assertEquals(red, editor.imagePath);
    }

    /** Long-presses the photo and picks option which of "Choose Option". */
    private static void option(PhotoShapeFrameActivity editor, int which) {
        // Holds the finger down for 1000 ms so the long press opens "Choose Option", then releases
        // after the choice.
        touch(editor.mainImage, MotionEvent.ACTION_DOWN, 10, 10);
        AppFlow.idle(1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Choose Option", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Options: 0 edit in filters, 1 change photo, 2 use the photo as the background, 3 rotate.
        dialog.getListView().performItemClick(null, which, which);
        touch(editor.mainImage, MotionEvent.ACTION_UP, 10, 10);
    }

    @Test
    public void longPressOptionsEditChangeBlurAndRotateThePhoto() throws Exception {
        String blue = AppFlow.photo("blue.jpg", 60, 20, Color.BLUE);
        String green = AppFlow.photo("green.jpg", 50, 50, Color.GREEN);
        PhotoShapeFrameActivity editor = editor();
        AppFlow.await(() -> editor.mainImage.getSWidth() == 40);

        option(editor, 0);
        ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit option starts FilterActivity with request code 11 and the path as "image"; the
        // result's "ImageUri" replaces the photo, shown by the width changing to 60.
        assertEquals(11, edit.requestCode);
        assertEquals(red, edit.intent.getStringExtra("image"));
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(new File(blue)).toString()));
        AppFlow.await(() -> editor.mainImage.getSWidth() == 60);

        option(editor, 1);
        AppFlow.pick(editor, green);
        assertEquals(green, editor.imagePath);
        AppFlow.await(() -> editor.mainImage.getSWidth() == 50);

        option(editor, 2);
        // The background option fills backgroundImage from the current photo, which is green after
        // the change option.
        AppFlow.await(() -> Color.green(pixel(editor.backgroundImage)) > 200 && Color.red(pixel(editor.backgroundImage)) < 50);

        option(editor, 3);
        // Rotate turns the photo by 90 degrees.
        assertEquals(90, editor.mainImage.getOrientation());
    }

    /** The ShareActivitySingle the editor opened last, with the saved JPEG. */
    private static File shared(PhotoShapeFrameActivity editor) {
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("ImagePath"));
        // The save must land in PixelPhotoEditor, be as wide as fullImageLayout, and finish the
        // editor after opening the share screen.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor"), saved.getParentFile());
        assertEquals(editor.fullImageLayout.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertTrue(editor.isFinishing());
        return saved;
    }

    @Test
    public void toolbarSaveWritesTheComposedJpegAndOpensShare() {
        PhotoShapeFrameActivity editor = editor();
        // The screen's first draw starts loading the photo's tiles.
        editor.fullImageLayout.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        AppFlow.await(() -> editor.mainImage.isReady());
        // The app folder went missing after home made it: the save makes it again.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor").delete());
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        File saved = shared(editor);
        // The toast reports the saved file's absolute path.
        assertEquals("Image Saved in " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // The red photo inside the circle mask of shape 1, the shape's background in the corner.
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The centre must be clearly red; the corner must match the shape's background resource
        // within 12 per channel, which allows for JPEG loss.
        int centre = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60);
        int corner = jpeg.getPixel(2, 2);
        int background = BitmapFactory.decodeResource(editor.getResources(), R.drawable.shape_background_1).getPixel(0, 0);
        assertEquals(Color.red(background), Color.red(corner), 12);
        assertEquals(Color.green(background), Color.green(corner), 12);
        assertEquals(Color.blue(background), Color.blue(corner), 12);
    }

    /** Presses Back in a fresh editor and returns the prompt. */
    private SweetAlertDialog backPrompt(PhotoShapeFrameActivity editor) {
        editor.onBackPressed();
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // The Back prompt offers Save as the confirm button and Exit as the cancel button.
        assertEquals("Are you sure?", prompt.getTitleText());
        assertEquals("Save", prompt.getConfirmText());
        assertEquals("Exit", prompt.getCancelText());
        return prompt;
    }

    @Test
    public void backWhileUnsavedAsksToSaveOrExit() {
        PhotoShapeFrameActivity exit = editor();
        // Exit finishes the editor without saving.
        backPrompt(exit).findViewById(R.id.cancel_button).performClick();
        assertTrue(exit.isFinishing());

        PhotoShapeFrameActivity share = editor();
        SweetAlertDialog prompt = backPrompt(share);
        // The folder is deleted before Save, so this save path also has to create it again.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor").delete());
        prompt.findViewById(R.id.confirm_button).performClick();
        // Save turns the same dialog into an "Image Saved" / "Share Image?" prompt and keeps the
        // editor open; confirming again shares.
        assertEquals("Image Saved", prompt.getTitleText());
        assertEquals("Share Image?", prompt.getContentText());
        assertFalse(share.isFinishing());
        prompt.findViewById(R.id.confirm_button).performClick();
        shared(share);

        PhotoShapeFrameActivity notNow = editor();
        prompt = backPrompt(notNow);
        prompt.findViewById(R.id.confirm_button).performClick();
        // Declining the share prompt closes the dialog and, once pending work has run, finishes
        // the editor.
        prompt.findViewById(R.id.cancel_button).performClick();
        AppFlow.idle(1000);
        assertFalse(prompt.isShowing());
        assertTrue(notNow.isFinishing());
    }
}

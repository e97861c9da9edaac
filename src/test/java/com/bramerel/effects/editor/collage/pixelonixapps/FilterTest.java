/*
 * Drives FilterActivity through Robolectric from both of its entry points: home's second menu
 * entry via the photo picker, and the Edit item of a saved photo's share screen. Each test writes
 * a one-colour JPEG, taps a category and then a filter in the two TwoWayGridView rows, and
 * compares the centre pixel of the shown bitmap with a colour worked out by hand from the curve.
 * Save, Done and the home arrow are then checked for the file they write, the toast, the result
 * and the next started activity. The helpers at the bottom read pixels, rows and Picasso
 * thumbnails for all three tests.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Tone curves from the filter screen's two starts. Native graphics, so that decoded and
 * saved JPEGs hold real pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /** A flat colour, so JPEG keeps it within a few levels. */
    private static final int PHOTO = Color.rgb(200, 128, 40);

    @Test
    public void photoEditFromHomeSavesTheInvertedPhotoAndOpensShare() throws IOException {
        MainActivity home = AppFlow.home();
        // Written after home is up and before the picker opens, so the picker lists just this one
        // photo, as the count check below requires.
        File photo = writePhoto(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "flat.jpg"));
        GridView menu = home.findViewById(R.id.homeGridView);
        // Position 1 is the photo-edit entry; the view argument is built only because
        // performItemClick needs one.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 0);
        PhotoSelectActivity picker = AppFlow.next(home, PhotoSelectActivity.class);
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The picker's grid is the first child of its content root's first child.
        GridView photos = (GridView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // The picker finishes and FilterActivity is started from home, so home's next started
        // activity is the one read.
        FilterActivity filter = AppFlow.next(home, FilterActivity.class);
        assertEquals("Image Filter", filter.getSupportActionBar().getTitle());
        int in = shown(filter);
        // Tolerance 0: the shown picture must match the decoded file exactly, so loading applies
        // no colour change of its own.
        assertSimilar(decode(photo), in, 0);
        // Eight category cells, one for each categoryThumbs entry.
        assertEquals(8, row(filter, R.id.gridview1).getChildCount());

        // Category 6, filter 1 (cat6_1.acv): the composite curve runs from (0, 255) to (255, 0).
        row(filter, R.id.gridview1).getChildAt(5).performClick();
        // Order matters: the category tap fills the filter row that this tap reads.
        row(filter, R.id.gridview).getChildAt(0).performClick();
        // With in near (200, 128, 40), this gives about (55, 127, 215). The exact shown value is
        // used, since JPEG may have moved it a level.
        int inverted = Color.rgb(255 - Color.red(in), 255 - Color.green(in), 255 - Color.blue(in));
        assertSimilar(inverted, shown(filter), 0);

        // The app folder went missing after home made it: the save makes it again.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor").delete());
        // Save runs on the activity's menu handler directly, without a real menu.
        filter.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor").listFiles();
        // Exactly one file, so the save wrote a single image into the folder it recreated.
        assertEquals(1, saved.length);
        // Tolerance 3 allows for the saved file's JPEG round trip.
        assertSimilar(inverted, decode(saved[0]), 3);
        assertEquals("Image Saved in " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // After saving, the filter screen hands the new file to the share screen and closes
        // itself.
        Intent share = shadowOf(filter).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("ImagePath"));
        assertTrue(filter.isFinishing());
    }

    @Test
    public void editFromShareReturnsTheCurvedPhotoOnDone() throws IOException {
        FilterActivity filter = editFromShare();
        // Category 1, filter 1 (cat1_1.acv): a natural spline through (0, 0), (128, 160), (255, 255)
        // maps 200, 128, 40 to 219.4, 160, 54.5.
        row(filter, R.id.gridview1).getChildAt(0).performClick();
        // The first filter of the first category; its row only exists after the category tap
        // above.
        row(filter, R.id.gridview).getChildAt(0).performClick();
        // 219.4 and 54.5 round to 219 and 55; tolerance 5 covers spline rounding and JPEG loss.
        int curved = Color.rgb(219, 160, 55);
        assertSimilar(curved, shown(filter), 5);

        filter.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // Done writes to this fixed temp path under external storage.
        File temp = new File(Environment.getExternalStorageDirectory(), ".photoshapetemp/temp.jpg");
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The result carries the file URI string under ImageUri, the same key the share screen
        // used to pass the photo in.
        assertEquals(Uri.fromFile(temp).toString(), shadowOf(filter).getResultIntent().getStringExtra("ImageUri"));
        assertSimilar(curved, decode(temp), 5);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void backArrowShowsTheCategoriesAgainAndHomeLeavesWithoutResult() throws IOException {
        FilterActivity filter = editFromShare();
        View categories = filter.findViewById(R.id.gridview1);
        View filters = filter.findViewById(R.id.gridview);
        View back = filter.findViewById(R.id.ic_back_filter);
        // Tapping the third category swaps the rows and shows the back arrow.
        row(filter, R.id.gridview1).getChildAt(2).performClick();
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());
        ImageView thumb = (ImageView) row(filter, R.id.gridview).getChildAt(0).findViewById(R.id.img_theme);
        // Three filters per category, matching the three paths in each category's array.
        assertEquals(3, row(filter, R.id.gridview).getChildCount());
        // Until Picasso finishes, the thumbnail shows the round placeholder resource.
        assertEquals(R.drawable.round_placeholder, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        // Picasso hands the circle-cropped thumbnail over: a transparent corner, an opaque centre.
        Bitmap circle = awaitBitmap(thumb);
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(255, Color.alpha(circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2)));

        // Back restores the category row and hides the filter row and the arrow again.
        back.performClick();
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, filters.getVisibility());
        assertEquals(View.GONE, back.getVisibility());

        // A file where the temp folder goes: Done says so and hands nothing back.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".photoshapetemp").createNewFile());
        // With a plain file blocking the temp folder, temp.jpg cannot be written, so Done toasts
        // and the screen stays open.
        filter.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        // The home arrow sets no result, so the default RESULT_CANCELED stands.
        filter.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
    }

    /** A saved photo's share screen, its Edit menu item, and the filter screen it opens. */
    private static FilterActivity editFromShare() throws IOException {
        // The share screen is opened directly by intent, not through the save flow.
        File dir = new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor");
        File photo = writePhoto(new File(dir, "saved.jpeg"));
        Intent intent = new Intent(AppFlow.context(), ShareActivitySingle.class).putExtra("ImagePath", photo.getAbsolutePath());
        ShareActivitySingle share = Robolectric.buildActivity(ShareActivitySingle.class, intent).setup().get();
        share.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        FilterActivity filter = AppFlow.next(share, FilterActivity.class);
        // Edit passes the photo on as a file URI string under ImageUri.
        assertEquals(Uri.fromFile(photo).toString(), filter.getIntent().getStringExtra("ImageUri"));
        // Tolerance 3 covers the JPEG round trip of the flat colour.
        assertSimilar(PHOTO, shown(filter), 3);
        return filter;
    }

    /**
     * Quality 100 keeps the flat colour close to PHOTO. The 40x30 size puts the centre pixel read
     * by decode at (20, 15).
     */
    private static File writePhoto(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The centre pixel of a JPEG file. */
    private static int decode(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // For the 40x30 photo this is pixel (20, 15); with one flat colour, any interior pixel
        // gives the same answer.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The centre pixel of the picture the filter screen shows. */
    private static int shown(FilterActivity filter) {
        // The picture's ImageView is the first child of the img container.
        ImageView view = (ImageView) ((ViewGroup) filter.findViewById(R.id.img)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The row of item views of a TwoWayGridView. */
    private static ViewGroup row(Activity activity, int gridId) {
        // TwoWayGridView keeps its cells inside its first child, not as its own children.
        return (ViewGroup) ((ViewGroup) activity.findViewById(gridId)).getChildAt(0);
    }

    private static void assertSimilar(int expected, int actual, int tolerance) {
        // Hex colours in the message show both values when a channel is off.
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Only red, green and blue are compared, each within tolerance; alpha is ignored.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /** Waits (bounded) for Picasso to replace the placeholder with its loaded bitmap. */
    private static Bitmap awaitBitmap(ImageView view) {
        // Up to 100 rounds of 50 ms of looper time plus a 20 ms sleep, about 7 seconds in all
        // before failing.
        for (int k = 0; k < 100; k++) {
            Drawable d = view.getDrawable();
            // The loaded bitmap is told apart from the placeholder by the resource id it was
            // created from.
            if (d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() != R.drawable.round_placeholder) {
                return ((BitmapDrawable) d).getBitmap();
            }
            AppFlow.idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("thumbnail not loaded");
    }
}

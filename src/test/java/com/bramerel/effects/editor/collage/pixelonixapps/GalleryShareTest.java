/*
 * Drives the app under Robolectric from the home grid into the gallery, the share pager and the
 * single-image share screen, and checks the intents each screen starts. Each test first writes
 * real JPEGs under the emulated external storage with photo(). It then navigates with openGallery
 * or openShare. The chooser helpers read the activities' started intents in order, so each click
 * must be followed by exactly one check of what it started. The gallery reads the folder when it
 * opens, so files written after opening only show up once the gallery is opened again.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryShareTest {
    /**
     * Expected content-uri prefix for files in PixelPhotoEditor/; checkShares appends the bare
     * file name, e.g. "b.jpg".
     */
    private static final String PROVIDER = "content://com.bramerel.effects.editor.collage.pixelonixapps.my.package.name.provider/external_files/PixelPhotoEditor/";

    /** Mounts storage; FileProvider caches its roots statically, and each test has its own storage folder. */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Writes a small JPEG of the given width under external storage, by default into PixelPhotoEditor/. */
    private static File photo(String name, int width) throws Exception {
        // A name with a slash is taken relative to the storage root, so ".photoshapetemp/temp.jpg"
        // lands outside the app folder, while "a.jpg" becomes PixelPhotoEditor/a.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), name.contains("/") ? name : "PixelPhotoEditor/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Height is fixed at 10, so the width is what later checks read back to tell files
            // apart, e.g. 10 for the saved photos and 30 for an edit result.
            Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static GalleryActivity openGallery(MainActivity home) {
        GridView grid = (GridView) home.findViewById(R.id.homeGridView);
        // Position 2 of the home grid is the gallery entry; no view is needed for this click.
        grid.performItemClick(null, 2, 2);
        GalleryActivity gallery = AppFlow.next(home, GalleryActivity.class);
        // Lets the new gallery's pending work run before callers read its grid and path arrays.
        AppFlow.idle(500);
        return gallery;
    }

    /** Home, Gallery, tap the row at position. */
    private static ShareActivity openShare(int position) {
        GalleryActivity gallery = openGallery(AppFlow.home());
        // Passes the laid-out row as the clicked view, and the same position the gallery hands on
        // as the "current" extra.
        gallery.gridView.performItemClick(gallery.gridView.getChildAt(position), position, 0);
        return AppFlow.next(gallery, ShareActivity.class);
    }

    /** The intent inside the chooser the activity started last. */
    private static Intent chosen(Activity activity, String action, String type) {
        // getNextStartedActivity consumes the intent, so consecutive calls see consecutive starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, inner.getAction());
        assertEquals(type, inner.getType());
        return inner;
    }

    /** Clicks each view and checks the open chooser, then the three app choosers, all with the file's content uri. */
    private static void checkShares(Activity activity, String name, View... open) {
        for (View v : open) {
            v.performClick();
            Intent send = chosen(activity, Intent.ACTION_SEND, "image/jpeg");
            // The open button's send intent has no package, so the system chooser lists every app
            // that accepts it.
            assertNull(send.getPackage());
            assertEquals(Uri.parse(PROVIDER + name), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // ids and apps are parallel arrays: the button at ids[i] must address apps[i], e.g.
        // R.id.more targets com.facebook.katana.
        int[] ids = {R.id.instagram, R.id.whatsapp, R.id.more};
        String[] apps = {"com.instagram.android", "com.whatsapp", "com.facebook.katana"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent send = chosen(activity, Intent.ACTION_SEND, "image/jpeg");
            assertEquals(apps[i], send.getPackage());
            assertEquals(Uri.parse(PROVIDER + name), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    /** Edit menu opens the filters for result 0 with the file; the result written by the test overwrites it. */
    private static void checkEdit(Activity activity, File shown) throws Exception {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
        assertEquals(Uri.fromFile(shown).toString(), started.intent.getStringExtra("ImageUri"));
        // Width 30 makes the edited file's bytes differ from any 10-wide photo, so the byte
        // comparison below proves the copy happened.
        File edited = photo(".photoshapetemp/temp.jpg", 30);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString()));
        // After a RESULT_OK carrying the edited file's uri, the shown file on disk must hold
        // exactly the edited bytes.
        assertArrayEquals(Files.readAllBytes(edited.toPath()), Files.readAllBytes(shown.toPath()));
    }

    @Test
    public void galleryListsSavedFilesNewestNameFirstAndATapOpensTheSharePager() throws Exception {
        MainActivity home = AppFlow.home();
        // The gallery is opened once with no files, to check the title and an empty adapter.
        GalleryActivity empty = openGallery(home);
        assertEquals("Gallery", empty.getSupportActionBar().getTitle());
        assertEquals(0, empty.gridView.getAdapter().getCount());

        // Files are written in the order a, c, b but must be listed as c, b, a, so the listing is
        // sorted by name in descending order, not by write order.
        File a = photo("a.jpg", 10), c = photo("c.jpg", 10), b = photo("b.jpg", 10);
        GalleryActivity gallery = openGallery(home);
        String[] paths = {c.getPath(), b.getPath(), a.getPath()};
        assertArrayEquals(paths, gallery.paths);
        GridView grid = gallery.gridView;
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = grid.getChildAt(i);
            assertEquals(paths[i], ((TextView) row.findViewById(R.id.txt_path)).getText().toString());
            assertEquals(new File(paths[i]).getName(), ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        }

        // Tapping row 1 must pass the full path and name arrays plus the index 1, so the pager can
        // show every photo and start on the tapped one.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        assertArrayEquals(paths, open.getStringArrayExtra("FilePathStrings"));
        assertArrayEquals(gallery.names, open.getStringArrayExtra("FileNameStrings"));
        assertEquals(1, open.getIntExtra("current", -1));
    }

    @Test
    public void sharePagerSharesAndEditsTheCurrentPage() throws Exception {
        photo("a.jpg", 10);
        photo("b.jpg", 10);
        File c = photo("c.jpg", 10);
        // With a, b and c saved, the list reads c, b, a, so position 1 is b.jpg and page 0 later
        // is c.jpg.
        ShareActivity share = openShare(1);
        assertEquals(3, share.pager.getAdapter().getCount());
        assertEquals(1, share.pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            // Every page shows a 10-wide bitmap, which checks that the pager has created all three
            // pages.
            assertEquals(10, ((ImageView) share.pager.getChildAt(i).findViewById(R.id.imageView)).getDrawable().getIntrinsicWidth());
        }
        checkShares(share, "b.jpg", share.facebookButton);

        share.pager.setCurrentItem(0);
        checkShares(share, "c.jpg", share.facebookButton);
        // The edit acts on the current page, which is page 0 (c.jpg) after the switch.
        checkEdit(share, c);
    }

    @Test
    public void singleShareSharesFeedbackRateAndEdit() throws Exception {
        File shot = photo("shot.jpg", 10);
        // Built directly with an "ImagePath" extra, without going through the gallery, the way
        // other screens open the single share screen.
        ShareActivitySingle single = Robolectric.buildActivity(ShareActivitySingle.class,
                new Intent(AppFlow.context(), ShareActivitySingle.class).putExtra("ImagePath", shot.getPath())).setup().get();
        assertEquals(10, single.singleImageView.getDrawable().getIntrinsicWidth());
        // Both shareCard and facebookButton must open the unbound chooser for shot.jpg.
        checkShares(single, "shot.jpg", single.shareCard, single.facebookButton);

        single.feedbackButton.performClick();
        Intent mail = chosen(single, Intent.ACTION_SEND, "message/rfc822");
        assertArrayEquals(new String[]{single.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The feedback mail subject is the app name followed by "1.0".
        assertEquals(single.getString(R.string.app_name) + "1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device :" + ShareActivitySingle.getDeviceName()));

        single.rateButton.performClick();
        Intent rate = shadowOf(single).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + single.getPackageName()), rate.getData());

        checkEdit(single, shot);
        // After the edit result, the image view reloads the overwritten file, so its width changes
        // from 10 to 30.
        assertEquals(30, single.singleImageView.getDrawable().getIntrinsicWidth());
    }
}

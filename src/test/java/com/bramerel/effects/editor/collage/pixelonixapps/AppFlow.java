package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.finalteam.galleryfinal.PhotoSelectActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Walks the app the way a person does: from the manifest's launcher intent through Splash, then
 * on to the screens each started activity asks for.
 */
final class AppFlow {
    private AppFlow() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the launcher activity and returns it (Splash).
     */
    static Splash launch() {
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return (Splash) Robolectric.buildActivity(Splash.class, launcher).setup().get();
    }

    /**
     * From the start, as a returning user, to the home screen.
     */
    static MainActivity home() {
        context().getSharedPreferences("moreapps", 0).edit().putBoolean("isFirst", false).commit();
        Splash splash = launch();
        idle(4000);
        return next(splash, MainActivity.class);
    }

    /**
     * Builds the activity that from asked for last, checking it is of the expected class.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Idles the main looper in steps, with short sleeps for background threads, until done holds.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a plain JPEG of one colour into the device's Pictures folder and returns its path.
     */
    static String photo(String name, int width, int height, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * In the photo picker that from opened, taps the cell of the file at path.
     */
    static void pick(Activity from, String path) {
        PhotoSelectActivity picker = next(from, PhotoSelectActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(0);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((File) grid.getItemAtPosition(i)).getAbsolutePath().equals(path)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                assertTrue(picker.isFinishing());
                return;
            }
        }
        throw new AssertionError("not in the picker: " + path);
    }

    /**
     * From the start to the shape grid (Photo Shape, the first entry of home).
     */
    static PhotoShapeGridActivity shapeGrid() {
        MainActivity home = home();
        ((GridView) home.findViewById(R.id.homeGridView)).performItemClick(null, 0, 0);
        return next(home, PhotoShapeGridActivity.class);
    }

    /**
     * Taps the shape, picks the photo at path and returns the shape editor that opens.
     */
    static PhotoShapeFrameActivity shapeEditor(PhotoShapeGridActivity grid, int shape, String path) {
        ((GridView) grid.findViewById(R.id.gridForShape)).performItemClick(null, shape, shape);
        pick(grid, path);
        PhotoShapeFrameActivity editor = next(grid, PhotoShapeFrameActivity.class);
        idle(100);
        return editor;
    }

    /**
     * Taps the cell at position of a horizontal row (TwoWayGridView).
     */
    static void tap(com.jess.ui.TwoWayGridView row, int position) {
        View cell = ((ViewGroup) row.getChildAt(0)).getChildAt(position);
        assertTrue(cell.performClick());
    }
}

/*
 * Checks the home screen's six grid entries, the storage-permission dialog, the rate dialog shown
 * on Back, and the settings list. Each test starts home through AppFlow and checks the intents the
 * screen starts, reading them in order with started(). For the store links, Robolectric is told to
 * fail starts that no activity resolves, and only the web intent is registered. The market intent
 * then cannot start, and the code must fall back to the web page. The rate dialog records its
 * answer in the "Dialog" shared preferences, so a test that needs the dialog again clears them
 * first.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.bramerel.effects.editor.collage.pixelonixapps";

    @Test
    public void homeEntriesOpenTheirScreensAndIntents() throws Exception {
        MainActivity home = AppFlow.home();
        AdapterView<?> grid = home.findViewById(R.id.homeGridView);

        // Grid positions: 0 opens the shape grid, 1 the photo picker, 2 the gallery, 3 rate, 4
        // more apps from the developer, 5 share.
        tap(grid, 0);
        AppFlow.next(home, PhotoShapeGridActivity.class);
        tap(grid, 2);
        AppFlow.next(home, GalleryActivity.class);

        String photo = AppFlow.photo("test.jpg", 8, 8, Color.BLACK);
        tap(grid, 1);
        // Picking the photo must lead to FilterActivity with the path as "image" and module 1;
        // peek leaves the intent in place so AppFlow.next can still take it.
        AppFlow.pick(home, photo);
        Intent edit = shadowOf(home).peekNextStartedActivity();
        assertEquals(photo, edit.getStringExtra("image"));
        assertEquals(1, edit.getIntExtra("module", 0));
        AppFlow.next(home, FilterActivity.class);

        tap(grid, 3);
        assertEquals("market://details?id=" + home.getPackageName(), started(home).getDataString());
        tap(grid, 4);
        assertEquals("market://search?q=pub:" + home.getString(R.string.develper_name), started(home).getDataString());
        tap(grid, 5);
        assertShareChooser(started(home), home);

        // No store app: the market link cannot start, the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        // Only this exact web intent is given a resolver, so the rate entry must fall back to it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        tap(grid, 3);
        assertEquals("http://" + STORE, started(home).getDataString());
        // Same fallback for the "more apps" entry, with the developer search page instead of the
        // details page.
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + home.getString(R.string.develper_name)));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(search, new ResolveInfo());
        tap(grid, 4);
        assertEquals(search.getDataString(), started(home).getDataString());
    }

    @Test
    public void storagePermissionDialogRequestsOnOk() {
        MainActivity home = AppFlow.home();
        // The dialog appears on home start while WRITE_EXTERNAL_STORAGE is not granted.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to grant access to Write Storage",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No permission is requested until the user presses OK.
        assertNull(shadowOf(home).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle(0);
        // OK requests WRITE_EXTERNAL_STORAGE with request code 1.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Granted: no dialog, no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity again = AppFlow.home();
        assertNull(again.permissionDialog);
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void backOffersRatingUntilRated() {
        MainActivity home = AppFlow.home();
        home.onBackPressed();
        // Back does not finish at once while the app has not been rated: it shows "Rate This App",
        // and NO then finishes.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate This App", shadowOf(rate).getTitle().toString());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppFlow.idle(0);
        assertTrue(home.isFinishing());

        home = AppFlow.home();
        home.onBackPressed();
        rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle(0);
        // YES stores "1" under "is_shown" in the "Dialog" preferences and opens the store details
        // page without finishing.
        assertEquals("1", AppFlow.context().getSharedPreferences("Dialog", 0).getString("is_shown", null));
        assertEquals("market://details?id=" + home.getPackageName(), started(home).getDataString());
        assertFalse(home.isFinishing());
        // Once rated, Back finishes directly; assertSame shows that no new dialog was created.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());

        // No store app: YES opens the web page instead.
        AppFlow.context().getSharedPreferences("Dialog", 0).edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        home = AppFlow.home();
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle(0);
        assertEquals("http://" + STORE, started(home).getDataString());
    }

    @Test
    public void settingsPreferencesShareMailAndShowLicense() {
        MainActivity home = AppFlow.home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        SettingPrefrence settings = AppFlow.next(home, SettingPrefrence.class);
        // The settings screen hosts SettingsFragment in R.id.content_frame, and its rows live in
        // the fragment's android.R.id.list.
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.content_frame);
        AdapterView<?> list = fragment.getView().findViewById(android.R.id.list);

        // Settings rows: 0 shares the app, 1 opens a feedback mail chooser, 2 opens the licenses.
        tap(list, 0);
        assertShareChooser(started(settings), settings);

        tap(list, 1);
        Intent mail = started(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(settings.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(settings.getString(R.string.app_name)));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device :" + ShareActivitySingle.getDeviceName()));

        tap(list, 2);
        LicenseActivity license = AppFlow.next(settings, LicenseActivity.class);
        // The license screen's content is a ScrollView whose first child is the TextView holding
        // the notices.
        TextView notices = (TextView) ((ScrollView) ((FrameLayout) license.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(notices.getText().toString().contains("Picasso 2.5.2"));
    }

    /** Taps the cell at pos of an adapter view, as the screen's item listener receives it. */
    private static void tap(AdapterView<?> view, int pos) {
        // Builds the cell from the adapter instead of reading a laid-out child, so the tap works
        // even when the view has not been laid out.
        view.performItemClick(view.getAdapter().getView(pos, null, view), pos, view.getAdapter().getItemId(pos));
    }

    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Checks that a chooser wraps a plain-text ACTION_SEND whose text names the app and links to
     * its store page over https.
     */
    private static void assertShareChooser(Intent chooser, Activity from) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(from.getString(R.string.app_name)));
        assertTrue(text.contains("https://" + STORE));
    }
}

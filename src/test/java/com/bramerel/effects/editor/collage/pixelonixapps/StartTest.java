/*
 * Drives the launch screen through its three paths. A first run stays on the screen until the
 * lets-go button is tapped. That tap clears the first-run flag, shows a loading dialog and, four
 * seconds later, opens the home screen with six grid items. A returning user reaches home with or
 * without a network. The terms and privacy links each open a dialog, and the terms dialog closes
 * with its neutral button.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunWaitsForLetsGoThenOpensHomeAfterFourSeconds() throws Exception {
        // The next picture number's file is already there (an earlier run): the path skips it.
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picFolder/" + (Splash.imageCounter + 1) + ".jpg");
        // Creates the pictures folder first so createNewFile cannot fail on a missing parent; the
        // assert stops the test if the file was already there.
        taken.getParentFile().mkdirs();
        assertTrue(taken.createNewFile());
        Splash splash = AppFlow.launch();
        // currentImagePath must name a file that does not exist, so it cannot be the one numbered
        // imageCounter + 1 that was just created.
        assertFalse(new File(Splash.currentImagePath).exists());
        // Five idle seconds with nothing started shows that the first run waits for the tap rather
        // than a timer.
        AppFlow.idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.letsgo).performClick();
        assertFalse(AppFlow.context().getSharedPreferences("moreapps", 0).getBoolean("isFirst", true));
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading....", shadowOf(loading).getMessage().toString());

        // The next start is due exactly 4000 ms after the tap: at 3900 ms nothing has started, and
        // 100 ms more make it fire.
        AppFlow.idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppFlow.idle(100);
        MainActivity home = AppFlow.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(6, ((GridView) home.findViewById(R.id.homeGridView)).getAdapter().getCount());
    }

    @Test
    public void returningUserGoesOnWithoutATapWithOrWithoutNetwork() {
        MainActivity home = AppFlow.home();
        assertEquals(6, ((GridView) home.findViewById(R.id.homeGridView)).getAdapter().getCount());

        ConnectivityManager connectivity = (ConnectivityManager) AppFlow.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(Splash.isNetworkAvailable(AppFlow.context()));
        AppFlow.home();
    }

    @Test
    public void termsAndPrivacyOpenAWebDialogWithClose() {
        Splash splash = AppFlow.launch();
        splash.findViewById(R.id.terms_and_conditions).performClick();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Terms and Conditions", ((TextView) terms.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Close", terms.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        terms.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idles zero ms so work queued by the click has run before isShowing is checked.
        AppFlow.idle(0);
        assertFalse(terms.isShowing());

        splash.findViewById(R.id.privacy).performClick();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(privacy.isShowing());
    }
}

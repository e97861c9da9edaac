package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunWaitsForLetsGoThenOpensHomeAfterFourSeconds() {
        Splash splash = AppFlow.launch();
        AppFlow.idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.letsgo).performClick();
        assertFalse(AppFlow.context().getSharedPreferences("moreapps", 0).getBoolean("isFirst", true));
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading....", shadowOf(loading).getMessage().toString());

        AppFlow.idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppFlow.idle(100);
        MainActivity home = AppFlow.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(6, ((GridView) home.findViewById(R.id.homeGridView)).getAdapter().getCount());
    }

    @Test
    public void returningUserGoesOnWithoutATap() {
        MainActivity home = AppFlow.home();
        assertEquals(6, ((GridView) home.findViewById(R.id.homeGridView)).getAdapter().getCount());
    }
}

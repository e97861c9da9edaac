package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
}

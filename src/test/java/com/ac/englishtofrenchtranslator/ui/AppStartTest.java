/*
 * Robolectric tests of start-up: the launcher activity named in the manifest, the splash's handoff
 * to home with and without a network, and the update prompt on home. The splash is driven step by
 * step through ActivityController, so a test can run posted ad work before making it visible.
 */
package com.ac.englishtofrenchtranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.ac.englishtofrenchtranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import m1.AdSettings;

/** Starts the app from the manifest's launcher entry, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Creates and resumes the splash, as setup() does before visible(), which runs the posted ad callbacks. */
    @SuppressWarnings("unchecked")
    ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // The launcher intent names the splash, so renaming it in the manifest needs no change
        // here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // Stops short of visible(); each caller chooses when the activity becomes visible.
        return Robolectric.buildActivity(splash, launcher).create().start().postCreate(null).resume();
    }

    @Test
    public void withoutNetworkSplashOpensHomeAtOnce() throws Exception {
        // Null active network info makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = launch().visible().get();
        // With no network the splash starts home at once and finishes itself.
        assertEquals(FrenchMainActivity_New.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheStoreIsOffered() {
        // The stored version code has to be written before home is created, since the dialog is
        // read right after setup.
        AdSettings.prefs.edit().putInt(AdSettings.VERSION_CODE, 2).apply();
        Activity home = Robolectric.setupActivity(FrenchMainActivity_New.class);
        AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNetworkEveryAdFailsThenHomeOpensAndSoDoesSkip() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        FrenchSplashActivity splash = (FrenchSplashActivity) controller.get();
        // Runs posted main-looper tasks one at a time, stopping as soon as the splash has set
        // admobbuilder.
        while (splash.admobbuilder == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Pausing while the ads are still loading must not close the splash.
        controller.pause();
        assertFalse(splash.isFinishing());
        controller.resume().visible();
        View skip = splash.findViewById(R.id.btnSkip);
        // Once every ad load has failed, home has already been started, skip stays hidden and no
        // native ad is held.
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(FrenchMainActivity_New.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(FullScreenHolderActivity.gadnativeads);

        // Advancing the looper clock by 15 seconds runs the delayed work that shows skip; tapping
        // it starts home again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(FrenchMainActivity_New.class.getName(), home.getComponent().getClassName());

        // Home is built from the intent the splash started; the day's word, its French and the
        // fact must all be filled.
        Activity main = Robolectric.buildActivity(FrenchMainActivity_New.class, home).setup().get();
        assertFalse(((TextView) main.findViewById(R.id.selected_word_txt)).getText().toString().isEmpty());
        assertFalse(((TextView) main.findViewById(R.id.hindi_selected_word_txt)).getText().toString().isEmpty());
        assertFalse(((TextView) main.findViewById(R.id.todayFacts)).getText().toString().isEmpty());
    }
}

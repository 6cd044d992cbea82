package com.ac.englishtofrenchtranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import n1.DatabaseHelper;

/**
 * Robolectric tests of the home screen: the day's word and fact, search and its list, voice
 * search, back and the exit dialog, the notification-permission dialog, topic subscription, footer
 * links and the daily alarms. Values that depend on the day are read from DatabaseHelper, so the
 * tests hold for whichever word is current. started and chosen are shared with the other test
 * classes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final Application app = RuntimeEnvironment.getApplication();

    FrenchMainActivity_New home() {
        FrenchMainActivity_New home = Robolectric.buildActivity(FrenchMainActivity_New.class).setup().get();
        // Idles after setup so work posted during start-up has run before views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // activity started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent chosen(Intent chooser) {
        // Share actions wrap their intent in a chooser; this checks the wrapper and returns the
        // inner intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheDaysWordAndAFact() {
        FrenchMainActivity_New home = home();
        // getDailyWords rotates the words by days since the epoch modulo the word count, so its
        // first item is the word home should show today.
        ListItem today = new DatabaseHelper(app).getDailyWords().get(0);
        assertEquals(today.EnglishWord, ((TextView) home.findViewById(R.id.selected_word_txt)).getText().toString());
        assertEquals(today.FrenchWord, ((TextView) home.findViewById(R.id.hindi_selected_word_txt)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.todayFacts)).getText().toString().contains("French"));
    }

    @Test
    public void searchListsMatchesOpensTheWordAndClearingHidesTheList() {
        FrenchMainActivity_New home = home();
        EditText search = home.findViewById(R.id.searchEdt);
        ListView list = home.findViewById(R.id.wordList);
        // Typing runs the search; the list holds the words starting with "ca", in English order.
        search.setText("ca");
        assertEquals(View.VISIBLE, home.findViewById(R.id.listLayout).getVisibility());
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(((ListItem) list.getAdapter().getItem(i)).EnglishWord);
        }
        assertEquals(List.of("cake", "camera", "candle", "captain", "car", "card", "carrot", "castle", "cat"), words);

        // Position 8 is the ninth entry, "cat", whose detail screen must show "chat".
        shadowOf(list).performItemClick(8);
        Intent detail = started(home);
        FrenchDetailActivity word = Robolectric.buildActivity(FrenchDetailActivity.class, detail).setup().get();
        assertEquals("cat", ((TextView) word.findViewById(R.id.selected_word_txt)).getText().toString());
        assertEquals("chat", ((TextView) word.findViewById(R.id.langDetailsWordTxt)).getText().toString());

        // Clearing hides the list and shows the home content again.
        home.findViewById(R.id.ic_clear).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.scrollview_selection).getVisibility());
    }

    @Test
    public void voiceSearchFillsTheFieldOrSaysItIsNotSupported() {
        FrenchMainActivity_New home = home();
        home.findViewById(R.id.ic_mike).performClick();
        Intent ask = started(home);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // Hands back a recognizer result as if the speech screen had heard "dog".
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("dog")));
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, heard);
        assertEquals("dog", ((EditText) home.findViewById(R.id.searchEdt)).getText().toString());
        ListView list = home.findViewById(R.id.wordList);
        assertEquals("chien", ((ListItem) list.getAdapter().getItem(0)).FrenchWord);

        // With checkActivities(true), Robolectric resolves started intents against installed
        // activities; nothing here handles speech recognition, so the voice card must show the
        // not-supported message.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.voicesearchcard).performClick();
        assertEquals(app.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClearsTheSearchThenAsksToExit() {
        FrenchMainActivity_New home = home();
        EditText search = home.findViewById(R.id.searchEdt);
        search.setText("dog");
        // The first back only clears the non-empty search.
        home.onBackPressed();
        assertEquals("", search.getText().toString());

        // The second back, with the field empty, shows the exit dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The feedback button opens the app's store page.
        exit.findViewById(R.id.dialog_feedback).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started(home).getDataString());
        exit.findViewById(R.id.dialog_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // A third back shows the same dialog object again, and yes finishes home.
        home.onBackPressed();
        exit.findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutNotificationPermissionTheDialogOpensTheAppSettings() {
        FrenchMainActivity_New home = home();
        // Without notification permission the latest dialog after start-up is the permission
        // request.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.txtnotify).performClick();
        Intent settings = started(home);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(ask.isShowing());
    }

    @Test
    public void topicSubscriptionFails() {
        home();
        // Here the topic subscription ends in failure and shows this toast.
        assertEquals("Subscribe failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void footerAndFactLinksStartTheirIntents() {
        FrenchMainActivity_New home = home();
        home.findViewById(R.id.sharell).performClick();
        // The shared app text must contain the short link string.
        assertTrue(chosen(started(home)).getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.urlShorter)));
        home.findViewById(R.id.ratell).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started(home).getDataString());
        home.findViewById(R.id.moreappll).performClick();
        assertEquals(app.getString(R.string.more_apps_url), started(home).getDataString());
        home.findViewById(R.id.txtfactShare).performClick();
        // Sharing the fact sends the fact text as it is shown.
        assertEquals(((TextView) home.findViewById(R.id.todayFacts)).getText().toString(),
                chosen(started(home)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dailyAlarmsPostTheWordPair() {
        // With no network the splash hands off to home at once; between the two, the daily alarms
        // must be scheduled.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FrenchSplashActivity.class).setup();
        home();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<String> times = new ArrayList<>();
        ShadowAlarmManager.ScheduledAlarm wordAlarm = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            // Hour and minute are joined without padding, so 9:05 would read "9:5"; both checked
            // times have two-digit parts.
            String time = at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE);
            times.add(time);
            if (time.equals("11:40")) {
                wordAlarm = alarm;
            }
        }
        // 11:40 and 18:48 must both be present; a third alarm may or may not be scheduled.
        assertTrue(times.toString(), times.contains("18:48") && times.contains("11:40"));
        assertTrue(times.toString(), times.size() == 3 || times.size() == 2);

        // Firing the 11:40 alarm must post a notification whose text starts with "English :
        // French" for the day's word.
        alarms.fireAlarm(wordAlarm);
        shadowOf(Looper.getMainLooper()).idle();
        ListItem today = new DatabaseHelper(app).getDailyWords().get(0);
        String text = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).extras.getString("android.text");
        assertTrue(text, text.startsWith(today.EnglishWord + " : " + today.FrenchWord));
    }
}

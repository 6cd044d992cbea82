/*
 * Robolectric tests that reach the word detail screen the way a user does: each test starts the
 * home activity, types a word into the search box, clicks the first row of the word list, and then
 * builds the detail activity from the intent that the helper started takes from home. Together
 * they check three things. The favourite tick is stored across openings and fills the favourites
 * list. Copy, share and the menu items put the expected text on the clipboard or start the
 * expected intents. The speaker button speaks the English word.
 */
package com.ac.englishtofrenchtranslator.ui;

import static com.ac.englishtofrenchtranslator.ui.HomeTest.chosen;
import static com.ac.englishtofrenchtranslator.ui.HomeTest.started;
import static com.ac.englishtofrenchtranslator.ui.ScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;


@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Searches the word on Home and opens its first match. */
    FrenchDetailActivity open(FrenchMainActivity_New home, String word) {
        ((EditText) home.findViewById(R.id.searchEdt)).setText(word);
        // Row 0 is clicked without checking its text, so each caller relies on the search leaving
        // the wanted word first in the list.
        shadowOf((ListView) home.findViewById(R.id.wordList)).performItemClick(0);
        return Robolectric.buildActivity(FrenchDetailActivity.class, started(home)).setup().get();
    }

    @Test
    public void aTickedFavouriteStaysTickedAndIsListed() {
        FrenchMainActivity_New home = Robolectric.setupActivity(FrenchMainActivity_New.class);
        CheckBox fav = open(home, "dog").findViewById(R.id.fav_img);
        assertFalse(fav.isChecked());
        fav.performClick();

        // The tick is checked on a newly built detail screen reached by the prefix "do", so the
        // state must have been stored, and the test expects the dog entry to come first for that
        // prefix.
        assertTrue(((CheckBox) open(home, "do").findViewById(R.id.fav_img)).isChecked());
        home.findViewById(R.id.favritescard).performClick();
        // Clicking the favourites card starts the list screen, which is built here from the intent
        // taken from home and must hold exactly the one ticked entry, chien.
        ListView favourites = Robolectric.buildActivity(FavouritListActivity.class, started(home)).setup().get().findViewById(R.id.favlist);
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals("chien", ((ListItem) favourites.getAdapter().getItem(0)).FrenchWord);

        // Clicking the box again on another fresh detail screen unticks it, after which the
        // favourites list must be empty.
        open(home, "dog").findViewById(R.id.fav_img).performClick();
        assertEquals(0, tap(home, R.id.favritescard, FavouritListActivity.class).<ListView>findViewById(R.id.favlist).getAdapter().getCount());
    }

    @Test
    public void copyShareAndMenuStartTheirActions() {
        FrenchDetailActivity word = open(Robolectric.setupActivity(FrenchMainActivity_New.class), "cat");
        word.findViewById(R.id.copy_img).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts "english => french" on the system clipboard, for example "cat => chat".
        assertEquals("cat => chat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        word.findViewById(R.id.share_img).performClick();
        // Share sends a text ending in a newline and the same pair, read back from the started
        // intent through the chosen helper.
        assertTrue(chosen(started(word)).getStringExtra(Intent.EXTRA_TEXT).endsWith("\ncat => chat"));

        // Menu items are passed straight to onOptionsItemSelected as RoboMenuItem, so no menu
        // needs to be inflated; Rate must open the store page built from the app's package name.
        word.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=" + app.getPackageName(), started(word).getDataString());
        word.onOptionsItemSelected(new RoboMenuItem(R.id.EduApp));
        assertEquals(app.getString(R.string.education_apps_url), started(word).getDataString());
        word.onOptionsItemSelected(new RoboMenuItem(R.id.EntApp));
        assertEquals(app.getString(R.string.entertainment_apps_url), started(word).getDataString());
        word.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertEquals(Intent.ACTION_SEND, chosen(started(word)).getAction());
    }

    @Test
    public void speakerSpeaksTheEnglishWordOnceTheEngineIsReady() {
        FrenchDetailActivity word = open(Robolectric.setupActivity(FrenchMainActivity_New.class), "cat");
        // Running the queued main-thread tasks lets the text-to-speech engine report that it is
        // ready, and only after that is the speaker button expected to be enabled.
        shadowOf(Looper.getMainLooper()).idle();
        // The last engine created is the one the detail screen made, so its shadow records what
        // was spoken.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(word.findViewById(R.id.voice_img).isEnabled());
        word.findViewById(R.id.voice_img).performClick();
        assertEquals("cat", shadowOf(tts).getLastSpokenText());
    }
}

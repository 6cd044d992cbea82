package com.ac.englishtofrenchtranslator.ui;

import static com.ac.englishtofrenchtranslator.ui.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Robolectric tests that home cards and settings rows open the right screens with data from the
 * bundled dictionary, plus the idiom drill-down, the sentence grid, pronunciation and the
 * full-screen native ad. tap is the common step: click, check the started class, then build that
 * screen from the intent; GamesTest reuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit makes a new instance per test, so each test starts from its own home.
     */
    final FrenchMainActivity_New home = Robolectric.setupActivity(FrenchMainActivity_New.class);

    /** Taps the view and opens the screen it starts, which must be of the class. */
    static Activity tap(Activity from, int viewId, Class<? extends Activity> screen) {
        from.findViewById(viewId).performClick();
        Intent intent = started(from);
        // Comparing class names catches a view that starts a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs the screen through create, start, resume and visible with the intent that
        // was started.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String first(Adapter adapter) {
        return ((ListItem) adapter.getItem(0)).EnglishWord;
    }

    @Test
    public void cardsAndSettingsRowsOpenTheirScreensWithTheAppsData() {
        // Each entry holds a home card, the screen it must open and the English text of that
        // screen's first favlist row.
        Object[][] lists = {{R.id.phrasescard, PharsesListActivity.class, "Good morning"},
                {R.id.learnquote, InspireActivity.class, "I think, therefore I am. (Descartes)"},
                {R.id.learnconversation, ConversationActivity.class, "Anna: Hello, how are you?"},
                {R.id.cardPronounces, PronounceActivity.class, "cat"}, {R.id.explorewordcard, LearnSpellActivity.class, "cat"},
                {R.id.idimsphrasescard, LearnIdiomsPhrasesList.class, "Idioms"}};
        for (Object[] card : lists) {
            // Entries come back as Object and are cast to their known types.
            Activity screen = tap(home, (int) card[0], (Class<? extends Activity>) card[1]);
            assertEquals(card[2], first(((ListView) screen.findViewById(R.id.favlist)).getAdapter()));
        }
        // These screens are only checked to open.
        tap(home, R.id.favritescard, FavouritListActivity.class);
        tap(home, R.id.cardGames, QuizActivity.class);
        tap(home, R.id.cardMissingWord, MissingWordActivity.class);
        tap(home, R.id.translatecard, FrenchOnlineTranslatorActivity.class);

        Activity settings = tap(home, R.id.settingcard, SettingActivity.class);
        // Each settings row is paired with the screen it must open; the dictionary row leads back
        // to home.
        Object[][] rows = {{R.id.spellquizll, QuizActivity.class}, {R.id.missingwordll, MissingWordActivity.class},
                {R.id.translatell, FrenchOnlineTranslatorActivity.class}, {R.id.dictionaryll, FrenchMainActivity_New.class},
                {R.id.idiomsll, LearnIdiomsPhrasesList.class}, {R.id.conversionll, ConversationActivity.class},
                {R.id.pronouncell, PronounceActivity.class}};
        for (Object[] row : rows) {
            tap(settings, (int) row[0], (Class<? extends Activity>) row[1]);
        }
        // The remaining rows start link, share and store intents rather than app screens.
        settings.findViewById(R.id.privacyll).performClick();
        assertEquals("https://developer.example/privacy-policy.html", started(settings).getDataString());
        settings.findViewById(R.id.sharell).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started(settings).getAction());
        settings.findViewById(R.id.ratell).performClick();
        assertEquals("market://details?id=com.ac.englishtofrenchtranslator", started(settings).getDataString());
        settings.findViewById(R.id.moreappll).performClick();
        assertEquals("https://developer.example/apps", started(settings).getDataString());
    }

    @Test
    public void idiomsListGroupsAndAGroupListsItsIdiomsUnderItsTitle() {
        Activity groups = tap(home, R.id.idiomscard, IdiomsListActivity.class);
        ListView list = groups.findViewById(R.id.idiomsList);
        // The bundled data has three idiom groups.
        assertEquals(3, list.getAdapter().getCount());
        // The click goes to the row view the adapter builds for position 1, not to the list, so
        // the handler must be on that row.
        list.getAdapter().getView(1, null, list).performClick();
        Activity idioms = Robolectric.buildActivity(IdiomsDetailActivity.class, started(groups)).setup().get();
        Adapter rows = ((ListView) idioms.findViewById(R.id.favlist)).getAdapter();
        // The group's name comes first and its idioms follow, four rows in all.
        assertEquals("Food", first(rows));
        assertEquals(4, rows.getCount());
        assertEquals("c'est du gâteau", ((ListItem) rows.getItem(1)).FrenchWord);
    }

    @Test
    public void sentencesShowInAGrid() {
        Activity sentences = tap(home, R.id.sentensecard, SentencesActivity.class);
        // Idles so posted work that places SentencesFragment's grid in the container has run.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) ((ViewGroup) sentences.findViewById(R.id.container)).getChildAt(0);
        // Ten sentences in the bundled data, in id order, starting with "How are you?".
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("How are you?", first(grid.getAdapter()));
    }

    @Test
    public void pronounceSpeaksTheFrenchWord() {
        Activity pronounce = tap(home, R.id.cardPronounces, PronounceActivity.class);
        // Tapping the first word, cat, must speak its French.
        shadowOf((ListView) pronounce.findViewById(R.id.favlist)).performItemClick(0);
        assertEquals("chat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void fullScreenAdShowsItsTextsAndCloses() {
        // A stub ad with only a headline and a body is put in the static field the holder activity
        // reads.
        FullScreenHolderActivity.gadnativeads = new NativeAd() {
            public String getHeadline() {
                return "Learn Spanish";
            }

            public String getBody() {
                return "Another course";
            }
        };
        Activity ad = Robolectric.setupActivity(FullScreenHolderActivity.class);
        assertEquals("Learn Spanish", ((TextView) ad.findViewById(R.id.adHeadline)).getText().toString());
        assertEquals("Another course", ((TextView) ad.findViewById(R.id.adBody)).getText().toString());
        ad.findViewById(R.id.adClose).performClick();
        assertTrue(ad.isFinishing());
        // Closing the ad finishes the screen and sets the static field back to null.
        assertNull(FullScreenHolderActivity.gadnativeads);
    }
}

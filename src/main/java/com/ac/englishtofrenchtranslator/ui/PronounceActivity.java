/*
 * Lists the database pairs of kind "word" and speaks a tapped row's French through a TextToSpeech
 * engine that is created in onCreate and shut down in onDestroy.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;
import java.util.Locale;

/** The words; a tap speaks the French word. */
public class PronounceActivity extends WordListActivity {
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                // French is selected only after the engine reports SUCCESS.
                tts.setLanguage(Locale.FRENCH);
            }
        });
    }

    @Override
    protected String screenTitle() {
        return "Pronounce";
    }

    @Override
    protected List<ListItem> items() {
        return db.getList("word");
    }

    @Override
    protected void onItemTap(ListItem item) {
        // QUEUE_FLUSH drops any speech still playing, so a quick second tap starts over with the
        // new word.
        tts.speak(item.FrenchWord, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity itself is destroyed.
        tts.shutdown();
        super.onDestroy();
    }
}

/*
 * A two-row menu built in memory rather than read from the database: Idioms and Phrases, each with
 * a French label and no id or favourite flag.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.Arrays;
import java.util.List;

/** Opens the idioms or the phrases. */
public class LearnIdiomsPhrasesList extends WordListActivity {
    @Override
    protected String screenTitle() {
        return "Idioms and Phrases";
    }

    @Override
    protected List<ListItem> items() {
        return Arrays.asList(new ListItem("Idioms", "Les expressions", null, null),
                new ListItem("Phrases", "Les phrases", null, null));
    }

    @Override
    protected void onItemTap(ListItem item) {
        // Rows are told apart by their English text: "Idioms" opens IdiomsListActivity, and any
        // other row opens PharsesListActivity.
        startActivity(new Intent(this, item.EnglishWord.equals("Idioms") ? IdiomsListActivity.class : PharsesListActivity.class));
    }
}

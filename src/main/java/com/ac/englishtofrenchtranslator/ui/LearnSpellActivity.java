package com.ac.englishtofrenchtranslator.ui;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** All words of the dictionary; a tap opens the word. */
public class LearnSpellActivity extends FavouritListActivity {
    @Override
    protected String screenTitle() {
        return "Explore Words";
    }

    @Override
    protected List<ListItem> items() {
        return db.getList("word");
    }
}

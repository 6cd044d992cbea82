/*
 * A WordListActivity screen listing the pairs from db.getFavouriteList. Tapping a row opens
 * FrenchDetailActivity with the tapped ListItem as the serializable extra "word", and the list is
 * read again each time this screen resumes.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** The favourite words; a tap opens the word. */
public class FavouritListActivity extends WordListActivity {
    @Override
    protected String screenTitle() {
        return "Favourites";
    }

    @Override
    protected List<ListItem> items() {
        return db.getFavouriteList();
    }

    @Override
    protected void onItemTap(ListItem item) {
        startActivity(new Intent(this, FrenchDetailActivity.class).putExtra("word", item));
    }
}

/*
 * A WordListActivity screen titled Inspiring Quotes whose rows are the database list of kind
 * "quote"; taps do nothing.
 */
package com.ac.englishtofrenchtranslator.ui;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** Famous quotes in English and French. */
public class InspireActivity extends WordListActivity {
    @Override
    protected String screenTitle() {
        return "Inspiring Quotes";
    }

    @Override
    protected List<ListItem> items() {
        return db.getList("quote");
    }
}

/*
 * A WordListActivity screen titled Phrases whose rows are the database list of kind "phrase"; taps
 * do nothing.
 */
package com.ac.englishtofrenchtranslator.ui;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** Common French phrases. */
public class PharsesListActivity extends WordListActivity {
    @Override
    protected String screenTitle() {
        return "Phrases";
    }

    @Override
    protected List<ListItem> items() {
        return db.getList("phrase");
    }
}

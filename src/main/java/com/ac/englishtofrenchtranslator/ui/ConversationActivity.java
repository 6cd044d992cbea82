/*
 * A WordListActivity screen titled Conversation whose rows are the database list of kind
 * "conversation", read again on each resume; taps do nothing.
 */
package com.ac.englishtofrenchtranslator.ui;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** A conversation, line by line. */
public class ConversationActivity extends WordListActivity {
    @Override
    protected String screenTitle() {
        return "Conversation";
    }

    @Override
    protected List<ListItem> items() {
        return db.getList("conversation");
    }
}

package l1;

import android.content.Context;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** Grid cells of sentences: the English sentence over its French. */
public class SentenceGridAdapter extends WordPairAdapter {
    public SentenceGridAdapter(List<ListItem> sentences, Context context) {
        super(sentences, context);
    }
}

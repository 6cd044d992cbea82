package l1;

import android.content.Context;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** Rows of the idioms of one group, under the group's title in the first row. */
public class IdiomAdapter extends WordPairAdapter {
    private String title;

    public IdiomAdapter(List<ListItem> idioms, Context context) {
        super(idioms, context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getCount() {
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? new ListItem(title, "", null, null) : items.get(position - 1);
    }
}

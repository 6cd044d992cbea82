/*
 * Feeds a list or grid from a list of ListItem pairs, each row being the platform's two-line item
 * layout with the English text on the first line and the French on the second. The list is held by
 * reference, not copied, so getCount and getView see later changes to it.
 */
package l1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;

/** Rows of word pairs: the English text over its French. */
public class WordPairAdapter extends BaseAdapter {
    final List<ListItem> items;
    final Context context;

    public WordPairAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; both its text views are overwritten below, so no stale text
        // survives.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ListItem item = (ListItem) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.EnglishWord);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.FrenchWord);
        return row;
    }
}

/*
 * A WordPairAdapter for idiom groups in which each row opens IdiomsDetailActivity, passing the
 * group's WordId as "groupid" and its English text as "title".
 */
package l1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ac.englishtofrenchtranslator.model.ListItem;
import com.ac.englishtofrenchtranslator.ui.IdiomsDetailActivity;

import java.util.List;

/** Rows of idiom groups; a tap opens the group's idioms. */
public class IdiomGroupAdapter extends WordPairAdapter {
    public IdiomGroupAdapter(List<ListItem> groups, Activity activity) {
        super(groups, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent builds or recycles the row view. The click listener is set again on every
        // bind, so a recycled row always opens the group it currently shows rather than an earlier
        // one.
        View row = super.getView(position, convertView, parent);
        ListItem group = (ListItem) getItem(position);
        row.setOnClickListener(v -> context.startActivity(new Intent(context, IdiomsDetailActivity.class)
                .putExtra("groupid", group.WordId)
                .putExtra("title", group.EnglishWord)));
        return row;
    }
}

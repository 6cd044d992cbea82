/*
 * Builds its view in code rather than from a layout: a two-column grid filled through
 * SentenceGridAdapter with every sentence pair from the dictionary database, in id order.
 */
package o1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import l1.SentenceGridAdapter;
import n1.DatabaseHelper;

/** The sentences in a grid of two columns. */
public class SentencesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(2);
        // The query runs on the calling thread each time the view is created.
        grid.setAdapter(new SentenceGridAdapter(new DatabaseHelper(requireContext()).getSentenceList(), requireContext()));
        return grid;
    }
}

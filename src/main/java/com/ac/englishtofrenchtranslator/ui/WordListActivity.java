package com.ac.englishtofrenchtranslator.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;

import java.util.List;

import l1.WordPairAdapter;
import n1.DatabaseHelper;

/** A screen that lists word pairs of the dictionary under a title, with a banner ad. */
public abstract class WordListActivity extends AppCompatActivity {
    ListView list;
    DatabaseHelper db;

    protected abstract String screenTitle();

    protected abstract List<ListItem> items();

    /** A tap on a row: nothing by default. */
    protected void onItemTap(ListItem item) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit_list);
        db = new DatabaseHelper(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(screenTitle());
        findViewById(R.id.backImg).setOnClickListener(v -> onBackPressed());
        list = findViewById(R.id.favlist);
        list.setOnItemClickListener((parent, view, position, id) -> onItemTap((ListItem) list.getAdapter().getItem(position)));
        new FreAllInOneAdsUtils(this).loadBannerAd(findViewById(R.id.bannerAds));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // read again on every return, so a change made on another screen shows
        list.setAdapter(new WordPairAdapter(items(), this));
    }
}

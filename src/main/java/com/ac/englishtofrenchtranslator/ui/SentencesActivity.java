/*
 * Hosts the phrase list screen. onCreate sets up a toolbar titled "Phrases", loads a banner and an
 * interstitial ad, prepares the database through n1.DatabaseHelper and puts o1.SentencesFragment
 * into R.id.container. The dbhelper field opened in onCreate is the one closed in onDestroy. The
 * options menu hands its items to MenuActionHelper.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.MenuActionHelper;

import java.io.IOException;
import java.util.List;

import l1.SentenceGridAdapter;

public class SentencesActivity extends AppCompatActivity {
    GridView gridView;
    FragmentManager fragmentManager;
    o1.SentencesFragment sentencesFragment;
    Toolbar toolbar;
    n1.DatabaseHelper dbhelper;
    FreAllInOneAdsUtils allInOneAdsUtils;
    /**
     * Builds a SentenceGridAdapter from the rows returned by getSentenceList on a fresh helper,
     * using the application context. The adapter is held only in a local variable.
     */
    private void setListData() {
        n1.DatabaseHelper db = new n1.DatabaseHelper(getApplicationContext());
        List sentence = db.getSentenceList();
        SentenceGridAdapter gridAdapter = new SentenceGridAdapter( sentence,getApplicationContext());
    }

    private void setToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action-bar title is blanked so only the custom toolbar_title TextView shows a
        // heading.
        getSupportActionBar().setTitle("");
        TextView textView= toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Phrases");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon behaves like the system back action.
                onBackPressed();
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentense_list);
        allInOneAdsUtils = new FreAllInOneAdsUtils(this);
        allInOneAdsUtils.loadInterstitialAd();
        setToolbar();
        //banner ad

        dbhelper =new n1.DatabaseHelper(getApplicationContext());
        // The banner is requested before the database setup below, so a failure there does not
        // stop the ad load.
        final FrameLayout bannerAdView = findViewById(R.id.fl_adplaceholder);
        allInOneAdsUtils.loadBannerAd(bannerAdView);
        // createDataBase runs before openDataBase. An IOException is only printed, so the fragment
        // is still added when this step fails.
        try {
            dbhelper.createDataBase();
            dbhelper.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragmentManager = getSupportFragmentManager();
        // replace leaves just this one fragment in R.id.container, swapping out anything already
        // placed there.
        FragmentTransaction sentencefrag = fragmentManager.beginTransaction();
        sentencesFragment = new o1.SentencesFragment();
        sentencefrag.replace(R.id.container, sentencesFragment);
        sentencefrag.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuActionHelper menuActions = new MenuActionHelper(this);
        int id= item.getItemId();
        // Each menu id is checked in its own if. Since the ids differ, one tap runs at most one
        // action, and every path still reaches super.onOptionsItemSelected.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.rate) {
            menuActions.rateApp();
        }
        if (id == R.id.EduApp) {
            menuActions.openEducationApps();
        }
        if (id == R.id.EntApp) {
            menuActions.openEntertainmentApps();
        }
        if (id == R.id.share) {
            menuActions.shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the helper opened in onCreate before the activity's own teardown.
        dbhelper.close();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }


}

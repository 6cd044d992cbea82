/*
 * Shows the idioms of one group, picked by the "groupid" and "title" extras of the launching
 * intent, in a list with a banner ad and the shared options menu. onCreate reads the extras before
 * setListData runs, because getIdioms needs groupid and the adapter takes title. The back image,
 * the toolbar navigation and the home item all lead to onBackPressed.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.MenuActionHelper;

import java.util.List;

public class IdiomsDetailActivity extends AppCompatActivity  {
	ListView favlist;
	/**
	 * Used only to start an interstitial load; the banner uses a second instance created at the
	 * end of onCreate.
	 */
	FreAllInOneAdsUtils allInOneAdsUtils;
	Toolbar toolbar;
	FrameLayout bannerAds;
	/**
	 * Copied from the intent extras in onCreate; either one is null when the extra is absent.
	 */
	String groupid,title;

    @Override
	protected void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favourit_list);
		allInOneAdsUtils=new FreAllInOneAdsUtils(this);
		allInOneAdsUtils.loadInterstitialAd();

		favlist = findViewById(R.id.favlist);
		bannerAds= findViewById(R.id.bannerAds);
		Intent intent=getIntent();
		groupid=intent.getStringExtra("groupid");
		title=intent.getStringExtra("title");
		ImageView backImg= findViewById(R.id.backImg);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		setToolbar();
		// Must come after the extras are read, since the query uses groupid.
		setListData();

		FreAllInOneAdsUtils utils=new FreAllInOneAdsUtils(this);

        utils.loadBannerAd(bannerAds);

	}
	/**
	 * Loads the rows for groupid through getIdioms and binds them to an IdiomAdapter built with
	 * the application context and given the group title.
	 */
	private void setListData() {
		n1.DatabaseHelper db=new n1.DatabaseHelper(getApplicationContext());
		List idiomlist = db.getIdioms(groupid);
		l1.IdiomAdapter adapter = new l1.IdiomAdapter(idiomlist, getApplicationContext());

		adapter.setTitle(title);

		favlist.setAdapter(adapter);

		favlist.setTextFilterEnabled(true);

		favlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {


			}
		});
	}
	private void setToolbar() {
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// The action bar title is blanked so that only the custom toolbar_title view shows a
		// heading.
		getSupportActionBar().setTitle("");
		TextView toolbarTitme = toolbar
				.findViewById(R.id.toolbar_title);

		toolbarTitme.setText("Idioms List");

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		MenuActionHelper menuActions = new MenuActionHelper(this);
		int id = item.getItemId();
		// Each menu id is checked in its own if, and the method always ends in
		// super.onOptionsItemSelected, whichever item was picked.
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

	public void onResume() {
		super.onResume();

	}

}

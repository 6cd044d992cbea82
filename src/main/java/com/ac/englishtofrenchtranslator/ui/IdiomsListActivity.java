/*
 * Builds the idiom category screen. onCreate sets the layout, starts an interstitial load, wires
 * the toolbar and back image to onBackPressed, fills the list from getIdiomGroups and finally
 * loads a banner through a second FreAllInOneAdsUtils instance. The options menu is handled the
 * same way as on the idiom detail screen, through MenuActionHelper.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

/**
 * Shows the idiom categories read through db.getIdiomGroups(), with a banner ad in bannerAds.
 */
public class IdiomsListActivity extends AppCompatActivity  {
	ListView favlist;
	/**
	 * Only starts an interstitial load in onCreate; the banner in onCreate uses a separate
	 * instance.
	 */
	FreAllInOneAdsUtils allInOneAdsUtils;
	Toolbar toolbar;
	FrameLayout bannerAds;
    @Override
	protected void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_idioms);
		allInOneAdsUtils=new FreAllInOneAdsUtils(this);
		allInOneAdsUtils.loadInterstitialAd();

		favlist = findViewById(R.id.idiomsList);
		bannerAds= findViewById(R.id.bannerAds);

		ImageView backImg= findViewById(R.id.backImg);
		// setToolbar sets a new click listener on the same backImg view, which replaces this one;
		// both call onBackPressed.
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		setToolbar();
		setListData();
        FreAllInOneAdsUtils utils=new FreAllInOneAdsUtils(this);

        utils.loadBannerAd(bannerAds);


	}
	/**
	 * Unlike the detail screen, the adapter here gets the activity context rather than the
	 * application context.
	 */
	private void setListData() {
		n1.DatabaseHelper db=new n1.DatabaseHelper(getApplicationContext());
		List idiomlist = db.getIdiomGroups();
		l1.IdiomGroupAdapter adapter = new l1.IdiomGroupAdapter(idiomlist, IdiomsListActivity.this);
		favlist.setAdapter(adapter);

		// Text filtering is turned on for the list of groups read from getIdiomGroups.
		favlist.setTextFilterEnabled(true);

	}
	private void setToolbar() {
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// The action bar title is blanked so that only the toolbar_title view shows "Idioms
		// Category".
		getSupportActionBar().setTitle("");
		TextView toolbarTitme = toolbar
				.findViewById(R.id.toolbar_title);

		toolbarTitme.setText("Idioms Category");
		ImageView backImg= findViewById(R.id.backImg);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IdiomsListActivity.this.onBackPressed();
			}
		});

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
		// The ids are tested one after another without else, so at most one branch matches and the
		// item is always passed on to the superclass.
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

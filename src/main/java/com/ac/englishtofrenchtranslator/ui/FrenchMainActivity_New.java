/*
 * Home screen of the translator. onCreate binds the views, shows a random fact from a bundled JSON
 * asset, opens the word database, wires up search and the navigation cards, schedules daily word
 * alarms and loads ads. Typing in the search field fills a word list from dbhelper.searchWords,
 * and an empty field shows the feature cards instead. Voice input fills the same field through
 * onActivityResult. dbhelper, the allinone ads helper and the exit dialog are created in onCreate
 * and shared by later handlers, so the view lookups must come before initDB, searchInit and
 * startClickEvent, and setBackDialog must run before any back press reaches showDailog.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtofrenchtranslator.FrenchTranslatorApp;
import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.customads.adtrack.CustomAdsClass;
import com.ac.englishtofrenchtranslator.model.FactJson;
import com.ac.englishtofrenchtranslator.model.ListItem;
import com.ac.englishtofrenchtranslator.utils.AlarmReceiver;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.MenuActionHelper;
import com.ac.englishtofrenchtranslator.utils.AlarmUtils;
import com.ac.englishtofrenchtranslator.utils.AppLinkUtils;
import com.ac.englishtofrenchtranslator.utils.AssetUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import l1.WordPairAdapter;

public class FrenchMainActivity_New extends AppCompatActivity {
	/**
	 * Request code that onActivityResult checks, so only results from the recognizer started in
	 * promptSpeechInput are read.
	 */
	private final int REQ_CODE_SPEECH_INPUT = 100;
	EditText searchEdt;
	TextView selected_word_txt;
	TextView french_selected_word_txt;
	CardView voicecard, favcard, idimcrd, phracrd, quotecard, settingcard, snscrd, explorewordcard, cardPronounces, cardGames, cardMissingWord, idimsphrasescard, trasnlatecard, learnconversation;
	LinearLayout shrcrd, mracrd, rtecrd, privacyll, ratell, sharell, moreappll;
	ListView wordList;
	ImageView ic_mike, ic_clear;
	TextView txtQuoteShare, txtfactShare;
	TextView todayFacts;
	CardView nativeAds, nativeAdsSec;
	FrameLayout nativeAd, bannerViewAds, bannerAdNew;
	Dialog dialog, dialognotify;
	WordPairAdapter baseAdapter;
	/**
	 * Starting data for the first adapter built in searchInit. This class never adds to it, so the
	 * list has no rows until the first non-empty edit replaces the adapter.
	 */
	List<ListItem> listItemList = new ArrayList<>();
	n1.DatabaseHelper dbhelper;
	LinearLayout listLayout;
	ScrollView scrollview_selection;
	FreAllInOneAdsUtils allinone;
	private OnBackPressedCallback onBackPressedCallback;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Result of the POST_NOTIFICATIONS check in onCreate, compared against PERMISSION_GRANTED to
	 * decide whether to show the permission dialog.
	 */
	private int notify;

	@SuppressLint("NewApi")
	private void makenotificationpermission() {
		try {
			dialognotify = new Dialog(this);
			dialognotify.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialognotify.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialognotify.setCancelable(true);
			dialognotify.setContentView(R.layout.notifydialog);
			View yes = dialognotify.findViewById(R.id.txtnotify);
			yes.setOnClickListener(view -> {
				Toast.makeText(FrenchMainActivity_New.this, "Please Provide Notification permision \ud83d\udd75\ud83d\udd75\ud83d\udd75", Toast.LENGTH_SHORT).show();
				Intent mIntent = new Intent();
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// A "package" scheme URI with this app's package name selects which app's details
				// page the settings screen opens.
				mIntent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
				startActivity(mIntent);
				dialognotify.dismiss();
			});
			dialognotify.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the system speech recognizer in free-form mode for the device's default locale. The
	 * recognized text comes back to onActivityResult under REQ_CODE_SPEECH_INPUT. A device with no
	 * recognizer throws ActivityNotFoundException, and that is shown as a toast.
	 */
	private void promptSpeechInput() {
		Intent intent = new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
				getString(R.string.speech_prompt));
		try {
			startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
		} catch (ActivityNotFoundException a) {
			Toast.makeText(FrenchMainActivity_New.this,
					getString(R.string.speech_not_supported),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Connects the search field, the result list and the clear icon. Text changes drive both the
	 * icon and which of listLayout or scrollview_selection is visible.
	 */
	private void searchInit() {
		baseAdapter = new WordPairAdapter(listItemList, this);
		wordList.setAdapter(baseAdapter);
		wordList.setTextFilterEnabled(true);
		searchEdt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon is visible only while the field holds at least one character, so
				// typing "a" shows it and deleting that "a" hides it.
				if (s.toString().length() > 0) {
					ic_clear.setVisibility(View.VISIBLE);
				} else {
					ic_clear.setVisibility(View.GONE);

				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Non-empty text shows the result list and hides the card scroll view, and empty
				// text does the reverse. Typing "cat" therefore shows matches, and clearing it
				// brings the cards back.
				if (s.length() > 0) {
					Log.d("data", "s:" + s);
					listLayout.setVisibility(View.VISIBLE);
					scrollview_selection.setVisibility(View.GONE);
					// Each non-empty edit swaps in a new adapter built from dbhelper.searchWords.
					// Clearing the text only hides the list and keeps the last adapter.
					baseAdapter = new WordPairAdapter(dbhelper.searchWords(s.toString()), getApplicationContext());
					wordList.setAdapter(baseAdapter);
					baseAdapter.notifyDataSetChanged();
				} else {
					listLayout.setVisibility(View.GONE);
					scrollview_selection.setVisibility(View.VISIBLE);
				}
			}
		});

		// Setting empty text fires afterTextChanged, which hides the list and shows the cards
		// again. The clear button needs no layout code of its own.
		ic_clear.setOnClickListener(v -> searchEdt.setText(""));

		wordList.setOnItemClickListener((parent, view, position, id) -> {
			// Reads from baseAdapter, which holds the adapter set by the latest search, so the
			// tapped position maps to the rows on screen. The whole ListItem travels as the "word"
			// extra, which requires ListItem to be Serializable or Parcelable.
			ListItem selectedItem = (ListItem) baseAdapter.getItem(position);
			Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
			startActivity(new Intent(FrenchMainActivity_New.this, FrenchDetailActivity.class).putExtra("word", selectedItem));
			allinone.showInterstitialAd();

		});
	}

	/**
	 * Attaches click listeners that open feature screens, share or rate the app, or start voice
	 * input. Most screen launches are followed by an interstitial. It then reads the daily words
	 * and schedules two alarms with the same message text.
	 */
	private void startClickEvent() {


		txtQuoteShare.setOnClickListener(view -> {
			AppLinkUtils.shareApp(FrenchMainActivity_New.this);
		});

		settingcard.setOnClickListener(view -> {
			startActivity(new Intent(FrenchMainActivity_New.this, SettingActivity.class));
			allinone.showInterstitialAd();
		});
		ic_mike.setOnClickListener(v -> promptSpeechInput());
		voicecard.setOnClickListener(v -> promptSpeechInput());

		// Shares whatever fact text setGsonFacts placed in todayFacts.
		txtfactShare.setOnClickListener(v -> AppLinkUtils.shareText(FrenchMainActivity_New.this, todayFacts.getText().toString()));

		trasnlatecard.setOnClickListener(v -> {
			Intent intent = new Intent(FrenchMainActivity_New.this, FrenchOnlineTranslatorActivity.class);
			// The current search text goes along as "headtranslation". An empty field sends an
			// empty string.
			intent.putExtra("headtranslation", searchEdt.getText().toString());
			startActivity(intent);
			allinone.showInterstitialAd();
		});


		favcard.setOnClickListener(view -> {
			startActivity(new Intent(FrenchMainActivity_New.this, FavouritListActivity.class));
			allinone.showInterstitialAd();
		});

		// The idioms and phrases lists open without an interstitial, unlike most other cards here.
		idimcrd.setOnClickListener(view -> {
			startActivity(new Intent(FrenchMainActivity_New.this, IdiomsListActivity.class));
		});
		phracrd.setOnClickListener(view -> {
			startActivity(new Intent(FrenchMainActivity_New.this, PharsesListActivity.class));
		});

		snscrd.setOnClickListener(view -> {
			startActivity(new Intent(FrenchMainActivity_New.this, SentencesActivity.class));
			allinone.showInterstitialAd();
		});

		// Each tap builds a new MenuActionHelper, so no helper state is kept between taps.
		shrcrd.setOnClickListener(view -> new MenuActionHelper(FrenchMainActivity_New.this).shareApp());
		rtecrd.setOnClickListener(view -> new MenuActionHelper(FrenchMainActivity_New.this).rateApp());

		mracrd.setOnClickListener(view -> new MenuActionHelper(FrenchMainActivity_New.this).openEducationApps());

		explorewordcard.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, LearnSpellActivity.class));
			allinone.showInterstitialAd();
		});

		quotecard.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, InspireActivity.class));
			allinone.showInterstitialAd();
		});

		learnconversation.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, ConversationActivity.class));
			allinone.showInterstitialAd();
		});

		cardPronounces.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, PronounceActivity.class));
			allinone.showInterstitialAd();
		});

		cardGames.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, QuizActivity.class));
			allinone.showInterstitialAd();
		});

		cardMissingWord.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, MissingWordActivity.class));
			allinone.showInterstitialAd();
		});

		idimsphrasescard.setOnClickListener(v -> {
			startActivity(new Intent(FrenchMainActivity_New.this, LearnIdiomsPhrasesList.class));
			allinone.showInterstitialAd();
		});

		privacyll.setOnClickListener(v -> {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://app.example/privacy-policy.html")));
		});
		sharell.setOnClickListener(v -> {
			AppLinkUtils.shareApp(FrenchMainActivity_New.this);
		});
		ratell.setOnClickListener(v -> {
			AppLinkUtils.rateApp(FrenchMainActivity_New.this);
		});
		moreappll.setOnClickListener(v -> {
			AppLinkUtils.moreApps(FrenchMainActivity_New.this);
		});

		// The first three words of getDailyWords() go into the alarm text. Fewer than three words
		// throw here, before either alarm is set.
		List<ListItem> words = dbhelper.getDailyWords();
		ListItem item = words.get(0);
		ListItem item_second = words.get(1);
		ListItem item_third = words.get(2);
		String daywise_word = item.EnglishWord;
		String daywise_word_meaning = item.FrenchWord;
		String daywise_word_second = item_second.EnglishWord;
		String daywise_word_meaning_second = item_second.FrenchWord;
		String daywise_word_third = item_third.EnglishWord;
		String daywise_word_meaning_third = item_third.FrenchWord;

		// Each message holds three "English : French" pairs, with a comma and line break between
		// them. This call uses the fixed arguments 11 and 40.
		AlarmUtils.setDailyAlarm(this, AlarmReceiver.class,
				daywise_word + " : " + daywise_word_meaning + " ,\n " + daywise_word_second + " : " + daywise_word_meaning_second + " ,\n " + daywise_word_third + " : " + daywise_word_meaning_third,
				11, 40);


		// Same message, with arguments drawn again on every onCreate: nextInt(22) gives 0 to 21
		// and nextInt(60) gives 0 to 59, so this alarm's values change from launch to launch.
		AlarmUtils.setDailyAlarm(this, AlarmReceiver.class,
				daywise_word + " : " + daywise_word_meaning + " ,\n " + daywise_word_second + " : " + daywise_word_meaning_second + " ,\n " + daywise_word_third + " : " + daywise_word_meaning_third,
				new Random().nextInt(22), new Random().nextInt(60));


	}

	/**
	 * Opens the word database and shows the first daily word in the two word labels. An empty
	 * daily list throws IndexOutOfBoundsException, which the IOException handler does not catch.
	 */
	public void initDB() {
		try {
			dbhelper = new n1.DatabaseHelper(this);
			// createDataBase() and openDataBase() run before getDailyWords() is read. dbhelper is
			// assigned before them, so after an IOException later calls still use it, but the word
			// labels stay blank.
			dbhelper.createDataBase();
			dbhelper.openDataBase();
			ListItem word = dbhelper.getDailyWords().get(0);
			selected_word_txt.setText(word.EnglishWord);
			french_selected_word_txt.setText(word.FrenchWord);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_CODE_SPEECH_INPUT) {
			if (resultCode == RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				searchEdt.setText(result.get(0));
				searchEdt.setSelection(result.get(0).length());

			}
		}
	}

	@Override
	public void onBackPressed() {

		if (searchEdt.getText().toString().length() > 0) {
			searchEdt.setText("");
		} else {

			showDailog();
		}
	}

	@SuppressLint({"MissingInflatedId", "WrongViewCast"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Edge-to-edge display is enabled only on API 35 and up, and before super.onCreate and
		// setContentView.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			androidx.activity.EdgeToEdge.enable(this);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frn_main_new);
		// The ads helper is created right after the layout, and an interstitial is requested early
		// so that showInterstitialAd calls in later click handlers have one requested.
		allinone = new FreAllInOneAdsUtils(this);
		allinone.loadInterstitialAd();

		AudienceNetworkAds.initialize(this);
		FirebaseApp.initializeApp(this);
		FirebaseAnalytics.getInstance(this);

		AudienceNetworkAds.initialize(getApplicationContext());

		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Logs a SELECT_CONTENT analytics event with a fixed item name each time the activity is
		// created.
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AriseMarathitest");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		searchEdt = findViewById(R.id.searchEdt);
		selected_word_txt = findViewById(R.id.selected_word_txt);
		french_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
		voicecard = findViewById(R.id.voicesearchcard);
		favcard = findViewById(R.id.favritescard);
		trasnlatecard = findViewById(R.id.translatecard);
		idimcrd = findViewById(R.id.idiomscard);
		phracrd = findViewById(R.id.phrasescard);
		snscrd = findViewById(R.id.sentensecard);
		shrcrd = findViewById(R.id.sharecard);
		rtecrd = findViewById(R.id.ratecard);
		mracrd = findViewById(R.id.morecard);
		quotecard = findViewById(R.id.learnquote);
		learnconversation = findViewById(R.id.learnconversation);
		cardPronounces = findViewById(R.id.cardPronounces);
		cardGames = findViewById(R.id.cardGames);
		txtfactShare = findViewById(R.id.txtfactShare);
		explorewordcard = findViewById(R.id.explorewordcard);
		cardMissingWord = findViewById(R.id.cardMissingWord);
		idimsphrasescard = findViewById(R.id.idimsphrasescard);
		txtQuoteShare = findViewById(R.id.txtQuoteShare);
		settingcard = findViewById(R.id.settingcard);
		listLayout = findViewById(R.id.listLayout);
		wordList = findViewById(R.id.wordList);
		ic_mike = findViewById(R.id.ic_mike);
		ic_clear = findViewById(R.id.ic_clear);
		scrollview_selection = findViewById(R.id.scrollview_selection);
		todayFacts = findViewById(R.id.todayFacts);
		nativeAds = findViewById(R.id.nativeAds);
		bannerViewAds = findViewById(R.id.bannerAdNewMain);
		privacyll = findViewById(R.id.privacyll);
		sharell = findViewById(R.id.sharell);
		ratell = findViewById(R.id.ratell);
		moreappll = findViewById(R.id.moreappll);


		CustomAdsClass.checkVersionCode(this);

		// Needs todayFacts, so it must stay after the view lookups above.
		setGsonFacts();

		// initDB creates dbhelper, which searchInit's watcher and startClickEvent's daily-word
		// alarms both read, so this order must be kept.
		initDB();
		searchInit();
		startClickEvent();

		// Subscribes to a messaging topic. When the task completes, a toast reports either success
		// or failure.
		FirebaseMessaging.getInstance().subscribeToTopic("icappfrench")
				.addOnCompleteListener(
						task -> {
							String msg = "Subscribed";
							if (!task.isSuccessful()) {
								msg = "Subscribe failed";
							}
							Toast.makeText(FrenchMainActivity_New.this, msg, Toast.LENGTH_SHORT).show();
						});

		notify = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
		// Shows the settings dialog on every creation while the permission is not granted.
		if (notify != PackageManager.PERMISSION_GRANTED) {
			makenotificationpermission();
		}
		// Any exception from the ad loads is logged and swallowed, so setBackDialog and the back
		// callback below still get registered.
		try {
			allinone.loadMediumRectangleAd(bannerViewAds);

			allinone.loadNativeAd(nativeAds);

			allinone.showInterstitialAd();
			allinone.loadIronSourceInterstitial();

		} catch (Exception e) {
			e.printStackTrace();
		}
		setBackDialog();
		// An enabled callback tied to this activity's lifecycle. It sends dispatcher back events
		// to the exit dialog without clearing the search field first.
		onBackPressedCallback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// Handle the back button event
				Log.d(FrenchTranslatorApp.TAG, "onBackPressedCallback: handleOnBackPressed");
				showDailog();
			}
		};
		getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Closes the database that initDB opened. dbhelper is assigned before the calls that can
		// throw IOException, so it is set by this point once initDB has run.
		dbhelper.close();
		super.onDestroy();
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart and loads a banner into bannerViewAds, the same container onCreate
		// gives to the medium rectangle ad.
		allinone.loadBannerAd(bannerViewAds);
	}

	/**
	 * Builds the exit dialog once and keeps it in the dialog field for showDailog. "No" dismisses
	 * it, "yes" calls finishAffinity to close this activity and those below it in the task, and
	 * the underlined feedback text opens the rating flow. A medium rectangle ad loads into the
	 * dialog's container when the dialog is built, not when it is shown.
	 */
	public void setBackDialog()
	{
		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog_layout);


		TextView feedbackTxt = dialog.findViewById(R.id.dialog_feedback);
		feedbackTxt.getPaint().setUnderlineText(true);

		FrameLayout Ads = dialog.findViewById(R.id.dialog_adsExit);
		View no = dialog.findViewById(R.id.dialog_no);
		no.setOnClickListener(view -> dialog.dismiss());
		View yes = dialog.findViewById(R.id.dialog_yes);
		yes.setOnClickListener(view -> finishAffinity());

		feedbackTxt.setOnClickListener(view -> new MenuActionHelper(FrenchMainActivity_New.this).rateApp());

		allinone.loadMediumRectangleAd(Ads);
	}

	/**
	 * Parses facts.json from assets with Gson into FactJson and shows one random entry.
	 * nextInt(size) picks an index from 0 to size-1, so 50 facts give 0 to 49. An empty list makes
	 * nextInt throw IllegalArgumentException.
	 */
	public void setGsonFacts() {
		FactJson factJson = new Gson().fromJson(AssetUtils.readText(this, "facts.json"), FactJson.class);
		String data = factJson.getFacts().get(new Random().nextInt(factJson.getFacts().size())).getData();
		todayFacts.setText(data);
		Log.e("data", "==>" + factJson.getFacts().size() + "  ::: " + data);

	}

	/**
	 * Shows the dialog built by setBackDialog unless the activity is finishing. A
	 * BadTokenException from a window that is no longer valid is ignored, so the back press has no
	 * effect.
	 */
	public void showDailog() {
		try {
			if (!isFinishing())
				dialog.show();
		} catch (WindowManager.BadTokenException e) {
		}
	}
}

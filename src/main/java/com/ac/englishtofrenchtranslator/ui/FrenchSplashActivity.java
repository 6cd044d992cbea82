/*
 * Runs the splash screen and decides when to open FrenchMainActivity_New. When the device is
 * online it tries full-screen ads in a fixed fallback order: an AdMob interstitial first, then an
 * app-open ad if the interstitial fails to load, then a native ad handed to
 * FullScreenHolderActivity, and finally the main screen. Alongside this, a background task fetches
 * the advertiser id and initialises IronSource, and a skip button appears after 15 seconds. The ad
 * callbacks and the lifecycle methods share the fields mAdmobInterstitialAds, admobbuilder and
 * isUserLeave, and the callbacks reach the main screen through startSimpleActivity.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.customads.adtrack.CustomAdsClass;
import com.ac.englishtofrenchtranslator.utils.AdSettingsLoader;
import com.ac.englishtofrenchtranslator.utils.AlarmReceiver;
import com.ac.englishtofrenchtranslator.utils.AlarmUtils;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.FixedAdUnits;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Timer;

import m1.AppLog;
import m1.AdSettings;

public class FrenchSplashActivity extends AppCompatActivity {

    TextView txtVersion;
    boolean flag = true;
    Timer timer;
    FloatingActionButton btnSkip;
    Button skip_btn;
    /**
     * Set when the interstitial loads and cleared when it fails to load. While it is non-null,
     * both startSimpleActivity and onPause detach its content callback and call finishAffinity.
     */
    InterstitialAd mAdmobInterstitialAds;
    InterstitialAd mSplashGADInterstitialAds;
    AdLoader.Builder admobbuilder;
    /**
     * Set by onUserLeaveHint and cleared by onResume. The interstitial and native callbacks check
     * it before they navigate.
     */
    boolean isUserLeave = false;
    /**
     * Holds the app-open ad only between loading and showing it. Both dismissal and a failed show
     * reset it to null.
     */
    private AppOpenAd appOpenAd = null;

    int count = 10;
    private final String FALLBACK_USER_ID = "userId";  // fallback if getting advertiserId will fail

    /**
     * Created in onCreate and used there and by the skip button. It loads and shows its own
     * interstitial, separate from the AdMob chain in this class.
     */
    FreAllInOneAdsUtils allinoneads;

    /**
     * Called from onPostExecute once a user id is known. It sets the id, initialises IronSource
     * with the given key and attaches a listener whose callbacks only log, so nothing in it moves
     * the splash forward. It then requests an interstitial. onPause removes this listener again.
     */
    private void initIronSource(String userId, String ironSourceAppKey) {


        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);


        IronSource.setUserId(userId);
        IronSource.init(this,ironSourceAppKey);


        // Interstitial Api Listener
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Called each time an AD has been loaded
             */
            @Override
            public void onInterstitialAdReady() {
                AppLog.log("SPLASH","IRONSOURCE Splash onInterstitialAdReady");
                AppLog.logScreen(FrenchSplashActivity.this,"onInterstitialAdReady");
            }

            /**
             * Called each time a load call fails
             *
             * @param ironSourceError - An object which represents the reason of load failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            /**
             * Called each time an AD has been opened.
             */
            @Override
            public void onInterstitialAdOpened() {
                AppLog.log("SPLASH","Splash onInterstitialAdOpened");
            }

            /**
             * Called each time an AD has been closed
             */
            @Override
            public void onInterstitialAdClosed() {
                AppLog.log("SPLASH","Splash onInterstitialAdClosed");
            }

            /**
             * Called each time an AD called to be show but it's failed to successfully open.
             *
             * @param ironSourceError - An object which represents the reason of show failure
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            /**
             * Invoked when the AD is clicked by the user
             */
            @Override
            public void onInterstitialAdClicked() {
                AppLog.log("SPLASH","onInterstitialAdClicked");
            }

            /**
             * Invoked when the AD has been shown successfully
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
                AppLog.log("SPLASH","onInterstitialAdShowSucceeded");
            }
        });

        // Load Interstitial Ad
        IronSource.loadInterstitial();
    }

    /**
     * AsyncTask runs doInBackground on a worker thread, so the advertiser id lookup stays off the
     * main thread. onPostExecute then runs on the main thread, where IronSource is initialised.
     */
    private void startIronSourceInitTask() {
        // start task to get user id and init ironsource
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // get user ID that we will use to init IronSource sdk
                return IronSource.getAdvertiserId(FrenchSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String adid) {
                // when finished getting the userId init IronSource
                adid = TextUtils.isEmpty(adid) ? FALLBACK_USER_ID : adid;
                AppLog.log("SPLASH", "ads" + adid);
                // TextUtils.isEmpty is true for both null and "", so either case falls back to
                // FALLBACK_USER_ID. Exceptions from initialisation are caught and printed, so the
                // splash keeps running, and no navigation here depends on IronSource.
                try {
                    initIronSource(adid, "c23b2e45");
                    IronSource.setUserId(adid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Second link of the chain: it is called when the AdMob interstitial fails to load. A loaded
     * ad is shown at once, and the main screen opens only after the ad is dismissed or fails to
     * show.
     */
    public void appopenloadAd() {
        AppLog.log("adsload", "appopenloadAd");

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(FrenchSplashActivity.this, FreAllInOneAdsUtils.useFixedAdUnits ? FixedAdUnits.APP_OPEN_UNIT : AdSettings.getString(AdSettings.APP_OPEN_UNIT),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        Log.d("addopen", "Ad was loaded.");
                        // The ad is shown as soon as it loads; the main screen opens on dismissal
                        // or on a failed show, not on load.
                        appOpenAd = ad;
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                appOpenAd = null;
                                Log.d("adsload", "Ad dismissed fullscreen content.");

                                // Dismissal is the normal way out of the app-open step.
                                startSimpleActivity();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("adsload", "Ad showed fullscreen content.");

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                appOpenAd = null;
                                // A failed show still proceeds to the main screen, so a broken ad
                                // does not leave the user on the splash.
                                startSimpleActivity();
                            }

                        });
                        appOpenAd.show(FrenchSplashActivity.this);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("addopen", loadAdError.getMessage());
                        // When the app-open ad fails to load, the chain falls through to the
                        // native ad step.
                        loadOnlyAdmobSplashNativeAdsFullScreen();
                    }
                });


    }


    /**
     * First link of the chain. It reads INTERSTITIAL_UNIT from AdSettings directly; unlike the
     * app-open and native steps, it does not consult FreAllInOneAdsUtils.useFixedAdUnits.
     */
    public void loadAdmobInterstitialAds() {
        String adUnitId = AdSettings.getString(AdSettings.INTERSTITIAL_UNIT);
        AppLog.log("SPLASHN", "ADMOB INTER ::: " + AdSettings.getString(AdSettings.INTERSTITIAL_UNIT));
        // A unit id of "0" skips both the interstitial and the app-open steps and goes straight to
        // the native ad.
        if (adUnitId.equals("0")) {
            loadOnlyAdmobSplashNativeAdsFullScreen();
            return;
        } else {
            InterstitialAd.load(FrenchSplashActivity.this,adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clearing the field keeps startSimpleActivity and onPause from calling
                    // finishAffinity for an ad that never loaded; the chain then tries the
                    // app-open ad.
                    mAdmobInterstitialAds = null;
                    appopenloadAd();
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mAdmobInterstitialAds = interstitialAd;
                    AppLog.log("SPLASHN", "ADMOB INTER ::: inside " + AdSettings.getString(AdSettings.INTERSTITIAL_UNIT));
                    // If the user left the app, the loaded ad is kept but neither shown nor used
                    // to navigate; onResume clears the flag, but this callback has already run.
                    if (!isUserLeave) {
                        // The main screen is requested first. Because the field is non-null at
                        // this point, startSimpleActivity detaches its callback and calls
                        // finishAffinity, and the ad is then shown from this finishing activity.
                        startSimpleActivity();
                        if (mAdmobInterstitialAds != null) {
                            mAdmobInterstitialAds.setImmersiveMode(true);
                            mAdmobInterstitialAds.show(FrenchSplashActivity.this);
                        }

                    }


                }
            });
        }
    }

    /**
     * Last ad step, reached when the app-open ad fails to load or when the interstitial unit is
     * "0". On success it opens the main screen with FullScreenHolderActivity on top; on failure it
     * opens only the main screen.
     */
    public void loadOnlyAdmobSplashNativeAdsFullScreen()
    {
        AppLog.log("SPLASHN ::: ", "Admob native inter -- "+ AdSettings.getString(AdSettings.NATIVE_UNIT));
        AppLog.log("Admob native inter", AdSettings.getString(AdSettings.NATIVE_UNIT));

        // FreAllInOneAdsUtils.useFixedAdUnits picks the ad unit id; the same flag picks the
        // app-open unit in appopenloadAd.
        if(FreAllInOneAdsUtils.useFixedAdUnits)
        {
            admobbuilder = new AdLoader.Builder(FrenchSplashActivity.this, FixedAdUnits.NATIVE_UNIT);
        }
        else
        {
            admobbuilder = new AdLoader.Builder(FrenchSplashActivity.this, AdSettings.getString(AdSettings.NATIVE_UNIT));
        }
        // The builder stays in admobbuilder so that onPause can detach its listeners when the
        // activity is finishing.
        AdLoader adLoader =
                admobbuilder
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                if (!isUserLeave) {
                                    AppLog.log("MainACT", "::: From AdmobSplashNativeAds() Method");
                                    // The ad goes to FullScreenHolderActivity through this static
                                    // field rather than through the intent.
                                    FullScreenHolderActivity.gadnativeads=nativeAd;
                                    // The main screen is started before the holder, so the holder
                                    // opens above it and backing out of the holder lands on the
                                    // main screen.
                                    startSimpleActivity();
                                    AppLog.log("SPLASHN", "gadnativeads ::: " +  FullScreenHolderActivity.gadnativeads.getHeadline());
                                    if(FullScreenHolderActivity.gadnativeads!=null)
                                    {
                                        Intent intent = new Intent(FrenchSplashActivity.this, FullScreenHolderActivity.class);
                                        startActivity(intent);
                                    }

                                }
                            }

                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError errorCode) {
                                if (!isUserLeave) {
                                    // Clearing the static field on failure lets a later call send
                                    // a fresh request, because the request below is sent only
                                    // while the field is null.
                                    FullScreenHolderActivity.gadnativeads = null;
                                    startSimpleActivity();
                                }
                            }
                        })
                        .build();
        // When a native ad is already stored, no request is sent, neither listener fires, and this
        // method leads to no navigation.
        if(FullScreenHolderActivity.gadnativeads==null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is enabled only on API 35 and above, before super.onCreate and before the
        // layout is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        txtVersion = findViewById(R.id.txtVersion);
        btnSkip = findViewById(R.id.btnSkip);

        // IronSource is initialised here with the same key that initIronSource uses again once the
        // user id is known.
        IronSource.init(this,"c23b2e45");
        allinoneads = new FreAllInOneAdsUtils(this);
        allinoneads.loadInterstitialAd();
        count = AdSettings.getInt(AdSettings.AD_COUNT);

        txtVersion.setText("V25_3.6.4");
        new AdSettingsLoader().load();

        CustomAdsClass.setAdsPreferences();
        // Offline, the splash opens the main screen and finishes without any ads. finish() does
        // not return from onCreate, so the alarm, ad calls and skip button setup below still run.
        if (CustomAdsClass.isConnectingToInternet(this)) {

            try {

                // show the skip button if no ad has taken over after 15 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnSkip.setVisibility(View.VISIBLE);
                    }
                }, 15000);
                // The AdMob chain and the IronSource task start together; only the AdMob chain
                // moves the splash forward.
                loadAdmobInterstitialAds();

                startIronSourceInitTask();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AppLog.log("MainACT", "::: From internet chk() Method");
            Intent sp = new Intent(FrenchSplashActivity.this, FrenchMainActivity_New.class);

            startActivity(sp);
            finish();
        }
        AlarmUtils.setDailyAlarm(this, AlarmReceiver.class, 18, 48);
       allinoneads.showInterstitialAd();
       allinoneads.loadIronSourceInterstitial();

        allinoneads.loadInterstitialAd();

        // This runs right away, after the delayed runnable was posted, so the button starts hidden
        // and only that runnable reveals it after 15000 ms.
        btnSkip.setVisibility(View.GONE);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skip opens the main screen and finishes without touching the AdMob chain, then
                // asks allinoneads to show its interstitial.
                Intent st = new Intent(FrenchSplashActivity.this, FrenchMainActivity_New.class);
                startActivity(st);
                finish();

                allinoneads.showInterstitialAd();

            }
        });

    }


    protected void onDestroy() {
        super.onDestroy();

    }

    protected void onPause() {

        IronSource.onPause(this);
        // Dropping the listener removes the logging callbacks that initIronSource installed.
        IronSource.setInterstitialListener(null);
        // Whenever a loaded interstitial exists, or a built native loader once this activity is
        // finishing, pausing calls finishAffinity, which finishes this activity and those below
        // it in the task.
        if (mAdmobInterstitialAds!= null) {
            mAdmobInterstitialAds.setFullScreenContentCallback(null);
            finishAffinity();
        }
        // isFinishing is true after startSimpleActivity or the skip button has called finish().
        // Nulling admobbuilder makes this branch run at most once per built loader.
        if(admobbuilder!=null && isFinishing())
        {
            AppLog.log("admobbuilder","inside method pause :: "+admobbuilder);

            admobbuilder.forNativeAd(null);
            admobbuilder.withAdListener(null);
            admobbuilder=null;
            finishAffinity();
            AppLog.log("admobbuilder","finishAffinity");
        }

        super.onPause();


    }

    /**
     * Clearing the flag lets ad callbacks that arrive after the user returns navigate again.
     */
    protected void onResume() {

        isUserLeave = false;
        super.onResume();
    }

    protected void onStop() {

        super.onStop();

    }

    @Override
    protected void onUserLeaveHint() {

        AppLog.log("splash", "userLeavehint :: " + isUserLeave);
        // The interstitial and native callbacks stop navigating once this is set, until the
        // splash resumes.
        isUserLeave = true;
        super.onUserLeaveHint();

    }

    /**
     * Shared exit to the main screen for the app-open, interstitial and native callbacks. When an
     * interstitial is held, it first detaches the interstitial's callback and calls
     * finishAffinity. It then starts FrenchMainActivity_New and finishes the splash.
     */
    public void startSimpleActivity() {
        AppLog.log("SPLASH", "SPLASH startSimpleActivity");
        if(mAdmobInterstitialAds!= null) {
            mAdmobInterstitialAds.setFullScreenContentCallback(null);
            finishAffinity();
        }
        AppLog.log("MainACT", "::: From startSimpleActivity() Method");
        Intent mainActivity = new Intent(this, FrenchMainActivity_New.class);
        startActivity(mainActivity);
        finish();
    }
}

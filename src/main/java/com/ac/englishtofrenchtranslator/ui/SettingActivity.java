/*
 * A menu screen of LinearLayout rows, each opening a feature screen or an outside action. All
 * eleven rows share one onClick, which matches on view id. Rows that start an in-app screen build
 * a new FreAllInOneAdsUtils and call showInterstitialAd right after startActivity. The helper
 * created in onCreate preloads an interstitial and loads a native ad into setNativeEnd. The back
 * image has its own listener that runs onBackPressed.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.utils.AppLinkUtils;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;

public class SettingActivity extends AppCompatActivity  implements View.OnClickListener {
    LinearLayout privacyll, sharell, ratell, moreappll, spellquizll, missingwordll, translatell, dictionaryll, idiomsll, conversionll, pronouncell;
    FrameLayout setNativeEnd;
    FreAllInOneAdsUtils allInOneAdsUtils;
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.privacyll) {
            // Opens the privacy policy page in whichever app handles ACTION_VIEW for a web
            // address. startActivity throws ActivityNotFoundException if no app can.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://developer.example/privacy-policy.html")));
        }
        if (view.getId() == R.id.sharell) {
            // Share, rate and more-apps are handled by static AppLinkUtils helpers and show no
            // interstitial.
            AppLinkUtils.shareApp(this);
        }
        if (view.getId() == R.id.ratell) {
            AppLinkUtils.rateApp(this);
        }

        if (view.getId() == R.id.moreappll) {
            AppLinkUtils.moreApps(this);
        }

        if (view.getId() == R.id.spellquizll) {
            startActivity(new Intent(SettingActivity.this, QuizActivity.class));
            // A new FreAllInOneAdsUtils is built for this click, and the interstitial is shown
            // only after the quiz screen has been started. The field set in onCreate is not used
            // in any branch.
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }

        if (view.getId() == R.id.missingwordll) {
            startActivity(new Intent(SettingActivity.this, MissingWordActivity.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
        if (view.getId() == R.id.translatell) {
            startActivity(new Intent(SettingActivity.this,FrenchOnlineTranslatorActivity.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
        if (view.getId() == R.id.dictionaryll) {
            // The dictionary row opens FrenchMainActivity_New, the same screen
            // QuizResultActivity's play-again button opens when quizEntryPoint is 1.
            startActivity(new Intent(SettingActivity.this, FrenchMainActivity_New.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
        if (view.getId() == R.id.idiomsll) {
            startActivity(new Intent(SettingActivity.this, LearnIdiomsPhrasesList.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
        if (view.getId() == R.id.conversionll) {
            startActivity(new Intent(SettingActivity.this, ConversationActivity.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
        if (view.getId() == R.id.pronouncell) {
            startActivity(new Intent(SettingActivity.this, PronounceActivity.class));
            FreAllInOneAdsUtils allInOneAdsUtils = new FreAllInOneAdsUtils(this);
            allInOneAdsUtils.showInterstitialAd();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        allInOneAdsUtils = new FreAllInOneAdsUtils(this);
        // Preloads an interstitial on the field helper while this screen is open.
        allInOneAdsUtils.loadInterstitialAd();

        // Each of these ids has to exist in activity_setting, because setOnClickListener below is
        // called on the results without a null check.
        privacyll = findViewById(R.id.privacyll);
        sharell = findViewById(R.id.sharell);
        ratell = findViewById(R.id.ratell);
        moreappll = findViewById(R.id.moreappll);
        spellquizll = findViewById(R.id.spellquizll);
        missingwordll = findViewById(R.id.missingwordll);
        translatell = findViewById(R.id.translatell);
        dictionaryll = findViewById(R.id.dictionaryll);
        idiomsll = findViewById(R.id.idiomsll);
        conversionll = findViewById(R.id.conversionll);
        pronouncell = findViewById(R.id.pronouncell);
        setNativeEnd = findViewById(R.id.setNativeEnd);

        privacyll.setOnClickListener(this);
        sharell.setOnClickListener(this);
        ratell.setOnClickListener(this);
        moreappll.setOnClickListener(this);
        spellquizll.setOnClickListener(this);
        missingwordll.setOnClickListener(this);
        translatell.setOnClickListener(this);
        dictionaryll.setOnClickListener(this);
        idiomsll.setOnClickListener(this);
        conversionll.setOnClickListener(this);
        pronouncell.setOnClickListener(this);

        findViewById(R.id.backImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image behaves like the system back action.
                SettingActivity.this.onBackPressed();
            }
        });

        // The native ad is requested only after every row listener is in place, filling the
        // setNativeEnd frame at the end of the screen.
        allInOneAdsUtils.loadNativeAd(setNativeEnd);

    }
}

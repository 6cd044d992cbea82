/*
 * Shows one English–French word pair, received as a serialized ListItem under the intent extra
 * "word", and offers favourite, share, copy and speak actions on it. onCreate reads the item
 * first, then builds the toolbar and calls init, which binds the views and wires each click
 * listener to that item. The database helper is created only after init, which works because it is
 * used only when the favourite box is clicked. Speech uses a TextToSpeech engine created in init,
 * set to US English in onInit and stopped in onDestroy.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.MenuActionHelper;
import com.ac.englishtofrenchtranslator.utils.AppLinkUtils;

import java.util.Locale;

public class FrenchDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener
{

    ListView meaningList;
    TextView langDetailsWordTxt;
    TextView  selectedWordTxt;
    TextView share_img;

    CardView copy_img;
    CheckBox fav_img;
    n1.DatabaseHelper db;
    /**
     * Word pair from the launching intent; every label and action on this screen reads from it, so
     * the extra must be present or onCreate fails at its first dereference.
     */
    ListItem getIntentItem;
    CardView voice_img;

    FreAllInOneAdsUtils allInOneAdsUtils;
    Toolbar toolbar;
    CardView bannerAds;
    ImageView backImg;

    private TextToSpeech tts;
    private void init()
    {
        // The engine binds asynchronously and reports back through onInit, because this activity
        // is passed as the listener.
        tts = new TextToSpeech(this, this);
        selectedWordTxt = findViewById(R.id.selected_word_txt);
        langDetailsWordTxt = findViewById(R.id.langDetailsWordTxt);

        selectedWordTxt.setText(getIntentItem.EnglishWord);

        voice_img = findViewById(R.id.voice_img);
        copy_img = findViewById(R.id.copy_img);
        share_img = findViewById(R.id.share_img);
        fav_img = findViewById(R.id.fav_img);

        bannerAds = findViewById(R.id.nativeAdsDetail);

        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Fav is a string flag where only "1" means favourite; null or any other value leaves the
        // box unchecked.
        if (getIntentItem.Fav != null && getIntentItem.Fav.equals("1"))
        {
            fav_img.setChecked(true);
        }

        langDetailsWordTxt.setText(getIntentItem.FrenchWord);
        fav_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ListItem item;
                // The box has already toggled when onClick runs, so isChecked gives the new state:
                // checked writes "1", unchecked writes "0", and the other three fields are copied
                // from the intent item.
                if (fav_img.isChecked())
                {
                    item = new ListItem(getIntentItem.EnglishWord, getIntentItem.FrenchWord, getIntentItem.WordId, "1");
                } else
                {
                    item = new ListItem(getIntentItem.EnglishWord, getIntentItem.FrenchWord, getIntentItem.WordId, "0");
                }

                Toast.makeText(FrenchDetailActivity.this, "Added To Favourite Successfully.", Toast.LENGTH_SHORT).show();
                // Persists the new flag for this WordId; getIntentItem itself is not changed, so
                // its Fav keeps the value the screen opened with.
                db.updateFavourite(item);


            }
        });

        share_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String actualData = "";

                // The shared text is the urlShorter string resource, a newline, then the pair,
                // e.g. for hello and bonjour the second line reads "hello => bonjour".
                Uri intentUri = Uri.parse(getString(R.string.urlShorter));


                String title = intentUri + "\n";
                String mWord = getIntentItem.EnglishWord;
                String mMeaning = getIntentItem.FrenchWord;

                actualData = mWord + " => " + mMeaning;

                actualData = title + actualData;

                Intent share = new Intent(Intent.ACTION_SEND);
                // setFlags replaces any existing flags, and addFlags then sets NEW_TASK again, so
                // the intent ends up with NEW_TASK and MULTIPLE_TASK.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "SampleStudio \n" + intentUri);

                share.putExtra(Intent.EXTRA_TEXT, actualData);

                startActivity(Intent.createChooser(share, "Share To.."));
            }
        });

        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mWord = getIntentItem.EnglishWord;
                String mMeaning = getIntentItem.FrenchWord;
                // Same "English => French" format as the share text, but without the leading
                // resource line.
                String actualData = mWord + " => " + mMeaning;
                AppLinkUtils.copyText(FrenchDetailActivity.this, actualData);
            }
        });

        voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();

            }
        });


    }

    private void setToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is dereferenced directly, so this relies on setSupportActionBar
        // having installed the toolbar just above.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed()
    {

        // The back image, toolbar navigation and the home menu item all route here, and finish is
        // called explicitly after the default handling.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Edge-to-edge is enabled only on API 35 and above, and before super.onCreate and
        // setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new);

        allInOneAdsUtils = new FreAllInOneAdsUtils(this);
        allInOneAdsUtils.loadInterstitialAd();

        // Must be read before setToolbar and init, because init reads its fields straight away.
        getIntentItem = (ListItem) getIntent().getSerializableExtra("word");

        Log.d("item","::"+getIntentItem.EnglishWord+" :: "+getIntentItem.Fav);
        setToolbar();

        init();

        db = new n1.DatabaseHelper(FrenchDetailActivity.this);

        // bannerAds is looked up inside init, so the native ad can be loaded only after init has
        // run.
        allInOneAdsUtils.loadNativeAd(bannerAds);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy()
    {
        // tts is set once init has run; stop and then shutdown release the engine before the
        // activity is destroyed.
        if(tts!=null){
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
    /*
     * status 0 means everything is ok
     */
        if(status == TextToSpeech.SUCCESS){

            // US English matches speakOut, which voices only the English word. The speak button is
            // enabled only when this language is usable, and is left unchanged otherwise.
            int result = tts.setLanguage(Locale.US);

            if(result==TextToSpeech.LANG_MISSING_DATA ||
                    result==TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }
            else{
                voice_img.setEnabled(true);
            }

        }
        else
            Log.e("TTS", "Initilization Failed!");

    }
    private void speakOut() {
        String text = getIntentItem.EnglishWord;

        // QUEUE_FLUSH drops any utterance still playing, so repeated taps restart the word instead
        // of queueing it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each id is tested in turn and a match runs its helper action; every case still falls
        // through to super, so no item is reported as consumed here.
        MenuActionHelper menuActions = new MenuActionHelper(this);
        int id = item.getItemId();

        if (id == android.R.id.home)
            onBackPressed();

        //noinspection SimplifiableIfStatement
        if (id == R.id.rate)
        {
            menuActions.rateApp();
        }

        if (id == R.id.EduApp)
        {
            menuActions.openEducationApps();
        }

        if (id == R.id.EntApp)
        {
            menuActions.openEntertainmentApps();

        }

        if (id == R.id.share)
        {
            menuActions.shareApp();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {

        // Only the default resume handling runs; nothing on the screen is refreshed on return.
        super.onResume();

    }

}

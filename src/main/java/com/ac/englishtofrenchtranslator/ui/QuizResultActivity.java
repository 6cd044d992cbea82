/*
 * Shows the result of a finished quiz from string extras on the launching Intent, loads ads, and
 * lets the user play again or share a picture of the result card. onCreate creates the ad helper
 * before calling initAct, which uses it for the banner. Sharing waits 100 ms, hides the share row,
 * draws result_view into a bitmap, saves it and passes a FileProvider URI to
 * ImageShareUtils.shareImage. Without image-read permission it opens the app's system settings
 * page instead.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.ac.englishtofrenchtranslator.FrenchTranslatorApp;
import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.utils.DebugLog;
import com.ac.englishtofrenchtranslator.utils.FreAllInOneAdsUtils;
import com.ac.englishtofrenchtranslator.utils.ImageShareUtils;

import m1.AppLog;

public class QuizResultActivity extends AppCompatActivity {

    TextView tv_total_que, tv_total_skip_que, tv_total_right, tv_total_wrong;
    RelativeLayout tv_share_score;
    private static final int MY_STORAGE_REQUEST_CODE = 10;
    /**
     * Set on each share attempt to the image-read permission name that fits the running SDK level.
     */
    private String readImagePermission;
    LinearLayout sharescorell;
    CardView result_view;
    RelativeLayout tv_play_again;
    FrameLayout bannerResult;
    FreAllInOneAdsUtils allInOneAdsUtils;
    private void initAct() {

        tv_total_que = findViewById(R.id.tv_total_que);
        tv_total_skip_que = findViewById(R.id.tv_total_skip_que);
        tv_total_right = findViewById(R.id.tv_total_right);
        tv_total_wrong = findViewById(R.id.tv_total_wrong);

        // Has to come after the four findViewById calls above, because it writes into those
        // TextViews.
        getQuesResult();

        tv_play_again = findViewById(R.id.tv_play_again);
        sharescorell = findViewById(R.id.sharescorell);
        result_view = findViewById(R.id.result_view);

        bannerResult = findViewById(R.id.bannerResult);
        // allInOneAdsUtils is assigned in onCreate before initAct runs, so it is not null here.
        allInOneAdsUtils.loadBannerAd(bannerResult);

        tv_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This result screen is finished before the next one starts. A quizEntryPoint of 1
                // goes to FrenchMainActivity_New, and any other value starts QuizActivity for a
                // new round.
                finish();
                if (FrenchTranslatorApp.quizEntryPoint ==1){
                    startActivity(new Intent(QuizResultActivity.this, FrenchMainActivity_New.class));
                }else {
                    startActivity(new Intent(QuizResultActivity.this, QuizActivity.class));
                }
            }
        });

        tv_share_score = findViewById(R.id.tv_share_score);
        tv_share_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A no-argument Handler binds to the current thread's Looper, which is the main
                // thread in a click, so run executes on the UI thread 100 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // hide the share button so it is not part of the captured image
                        sharescorell.setVisibility(View.INVISIBLE);
                        shareLayoutResult(result_view);
                        // The share row is shown again after shareLayoutResult returns, whether
                        // sharing succeeded, failed or fell back to settings.
                        sharescorell.setVisibility(View.VISIBLE);
                    }

                }, 100);
            }
        });
    }

    private void shareLayoutResult(ViewGroup result_card) {

        // Android 13 (TIRAMISU) uses READ_MEDIA_IMAGES for image access in place of
        // READ_EXTERNAL_STORAGE, so the permission checked depends on SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // No runtime request is made here. If the permission is missing, the user is sent to the
        // app-details settings screen to grant it by hand.
        if (ActivityCompat.checkSelfPermission(this, readImagePermission) != PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // The settings screen is started from the application context, not an activity, and
            // that requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            getApplicationContext().startActivity(intent);
        } else {

            // Hidden again right before capture so the share row is left out of the bitmap.
            // The click's runnable shows it again once this returns.
            sharescorell.setVisibility(View.INVISIBLE);
            Bitmap bitmap = ImageShareUtils.getBitmapFromView(result_card);
            // The share only goes ahead if saveBitmap returns true. The saved file's location is
            // then read from ImageShareUtils.savedImagePath.
            if (ImageShareUtils.saveBitmap(bitmap, this)) {

                // The authority is the package name plus ".fileprovider" and has to match a
                // FileProvider declared for this app. It turns the file path into a content URI
                // that the receiving app can open.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", ImageShareUtils.savedImagePath);
                AppLog.log("imageshare", "::" + uri);
                AppLog.log("imageshare", "::" + ImageShareUtils.savedImagePath);
                ImageShareUtils.shareImage(uri, this);
            } else {

                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }
        }
    }


    void getQuesResult() {

        Intent intent = getIntent();
        // Extras arrive as strings, and parseInt throws NumberFormatException if rightAns or
        // wrongAns is missing or not numeric. For example, "7" and "3" display 10 attempted.
        int result = Integer.parseInt(intent.getStringExtra("rightAns")) + Integer.parseInt(intent.getStringExtra("wrongAns"));
        tv_total_right.setText(result + "");
        tv_total_wrong.setText("Wrong attemp ans " + intent.getStringExtra("wrongAns"));
        // Both score and maximum are multiplied by 10. With rightAns "7" and a totQuestion string
        // of "10", the text reads "70|100".
        tv_total_que.setText(Integer.parseInt(intent.getStringExtra("rightAns")) * 10 + "|" + (Integer.parseInt(getResources().getString(R.string.totQuestion)) * 10) + "");
        DebugLog.print("Action : " + intent.getStringExtra("action_activity"));
        // Concatenating with "" means a missing skipQus extra displays as "null" rather than
        // throwing.
        tv_total_skip_que.setText( intent.getStringExtra("skipQus") + "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is enabled only from API level 35 (VANILLA_ICE_CREAM) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);


        allInOneAdsUtils = new FreAllInOneAdsUtils(this);
        // Preloads an interstitial ad while the result screen is open.
        allInOneAdsUtils.loadInterstitialAd();

        initAct();
    }
}

package com.ac.englishtofrenchtranslator.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows the splash's native ad full screen, with a close control. */
public class FullScreenHolderActivity extends AppCompatActivity {
    public static NativeAd gadnativeads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_holder);
        ((TextView) findViewById(R.id.adHeadline)).setText(gadnativeads.getHeadline());
        ((TextView) findViewById(R.id.adBody)).setText(gadnativeads.getBody());
        findViewById(R.id.adClose).setOnClickListener(v -> {
            // shown once: the next splash loads a new one
            gadnativeads = null;
            finish();
        });
    }
}

/*
 * Sends the typed English text as the q query parameter to the URL in R.string.translate_url and
 * shows the whole response body as the French result. The input can be prefilled from the
 * "headtranslation" extra. The request runs on a plain background thread, and the text is posted
 * back through runOnUiThread, because network calls aren't allowed on the main thread and views
 * may be changed only there.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Translates English text to French through the online translation service (R.string.translate_url). */
public class FrenchOnlineTranslatorActivity extends AppCompatActivity {
    EditText input;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Online Translator");
        findViewById(R.id.backImg).setOnClickListener(v -> onBackPressed());
        input = findViewById(R.id.translateInput);
        result = findViewById(R.id.translateResult);
        // A missing extra gives null, which setText shows as an empty field.
        input.setText(getIntent().getStringExtra("headtranslation"));
        findViewById(R.id.translateButton).setOnClickListener(v -> translate());
    }

    private void translate() {
        String text = input.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected before any request.
        if (text.isEmpty()) {
            Toast.makeText(this, "Please enter some English text", Toast.LENGTH_SHORT).show();
            return;
        }
        result.setText("Translating…");
        new Thread(() -> {
            String french;
            try {
                // URLEncoder turns spaces into + and escapes other characters, so "good morning"
                // is sent as q=good+morning.
                HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.translate_url)
                        + "?q=" + URLEncoder.encode(text, "UTF-8")).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // The \A delimiter matches only at the start of input, so next() returns the
                    // entire body as one token.
                    french = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
            } catch (IOException e) {
                // Any IOException, including an HTTP error status raised by getInputStream,
                // becomes this message instead of a crash.
                french = "The translation service can't be reached.";
            }
            // The lambda needs an effectively final copy, since french is assigned in two
            // branches.
            String shown = french;
            runOnUiThread(() -> result.setText(shown));
        }).start();
    }
}

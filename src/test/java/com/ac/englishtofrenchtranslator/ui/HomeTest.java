package com.ac.englishtofrenchtranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ac.englishtofrenchtranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsWordOfTheDay() {
        FrenchMainActivity_New home = Robolectric.setupActivity(FrenchMainActivity_New.class);
        shadowOf(Looper.getMainLooper()).idle();
        TextView word = home.findViewById(R.id.selected_word_txt);
        assertEquals("x", word.getText().toString());
    }
}

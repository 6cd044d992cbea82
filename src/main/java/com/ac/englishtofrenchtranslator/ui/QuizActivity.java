/*
 * Runs a fixed-length multiple-choice quiz. loadPairs supplies the question pairs and fills pool,
 * and ask shows one question and returns its answer; subclasses override these and screenTitle.
 * onCreate shuffles the pairs, wires every button in quizOptions and the skip control to next,
 * then calls next once for the first question. next puts the answer and randomly drawn wrong
 * choices from pool on the buttons. After total questions it starts QuizResultActivity with the
 * counts as strings and the subclass name, then finishes.
 */
package com.ac.englishtofrenchtranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n1.DatabaseHelper;

/**
 * A quiz of R.string.totQuestion questions: pick the French word for an English one, or skip.
 * Ends in QuizResultActivity.
 */
public class QuizActivity extends AppCompatActivity {
    TextView progress, question;
    LinearLayout options;
    List<ListItem> pairs;
    /** The French of each pair: the choices. */
    final List<String> pool = new ArrayList<>();
    /**
     * The correct text for the current question, compared with the tapped button's label.
     */
    String answer;
    /**
     * asked counts the questions shown so far, and after every answer or skip right + wrong +
     * skipped equals asked.
     */
    int total, asked, right, wrong, skipped;

    protected String screenTitle() {
        return "Quiz";
    }

    /**
     * Adds every word's French to the pool with duplicates kept.
     */
    protected List<ListItem> loadPairs(DatabaseHelper db) {
        List<ListItem> words = db.getList("word");
        for (ListItem word : words) {
            pool.add(word.FrenchWord);
        }
        return words;
    }

    /** Shows the question of the pair and returns its answer. */
    protected String ask(ListItem pair) {
        question.setText(pair.EnglishWord);
        return pair.FrenchWord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ((TextView) findViewById(R.id.toolbar_title)).setText(screenTitle());
        findViewById(R.id.backImg).setOnClickListener(v -> onBackPressed());
        progress = findViewById(R.id.quizProgress);
        question = findViewById(R.id.quizQuestion);
        options = findViewById(R.id.quizOptions);
        // The string resource must hold a plain integer, or parseInt throws NumberFormatException.
        total = Integer.parseInt(getString(R.string.totQuestion));
        pairs = loadPairs(new DatabaseHelper(this));
        // One shuffle here fixes the question order for the whole run.
        Collections.shuffle(pairs);
        for (int i = 0; i < options.getChildCount(); i++) {
            options.getChildAt(i).setOnClickListener(v -> {
                if (((Button) v).getText().toString().equals(answer)) {
                    right++;
                } else {
                    wrong++;
                }
                next();
            });
        }
        findViewById(R.id.quizSkip).setOnClickListener(v -> {
            skipped++;
            next();
        });
        next();
    }

    private void next() {
        // This is checked before asking, so exactly total questions are shown; the result screen
        // then replaces this one.
        if (asked == total) {
            startActivity(new Intent(this, QuizResultActivity.class)
                    .putExtra("rightAns", String.valueOf(right))
                    .putExtra("wrongAns", String.valueOf(wrong))
                    .putExtra("skipQus", String.valueOf(skipped))
                    .putExtra("action_activity", getClass().getSimpleName()));
            finish();
            return;
        }
        // The modulo wraps around: with 10 questions and 4 pairs, questions 5 to 8 reuse pairs 0
        // to 3. An empty pair list throws ArithmeticException here.
        answer = ask(pairs.get(asked % pairs.size()));
        asked++;
        progress.setText(asked + " / " + total);
        List<String> choices = new ArrayList<>(pool);
        // Removes every copy of the answer, so it appears on exactly one button.
        choices.removeAll(Collections.singleton(answer));
        Collections.shuffle(choices);
        // Keeps one fewer choice than there are buttons, e.g. 3 for 4 buttons, to leave room for
        // the answer; subList throws if the pool has fewer other values than that.
        choices = new ArrayList<>(choices.subList(0, options.getChildCount() - 1));
        choices.add(answer);
        // The second shuffle puts the answer on a random button.
        Collections.shuffle(choices);
        for (int i = 0; i < options.getChildCount(); i++) {
            ((Button) options.getChildAt(i)).setText(choices.get(i));
        }
    }
}

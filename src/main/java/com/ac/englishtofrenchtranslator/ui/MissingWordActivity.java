/*
 * A QuizActivity variant that fills the choice pool with distinct French words of three or more
 * letters taken from db.getSentenceList. Each question blanks one such word in a sentence and asks
 * for it.
 */
package com.ac.englishtofrenchtranslator.ui;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.util.List;
import java.util.Random;

import n1.DatabaseHelper;

/** A French sentence with one word blanked, under its English: pick the missing word. */
public class MissingWordActivity extends QuizActivity {
    /**
     * Three or more letters of any script, so "été" counts but "le" does not.
     */
    private static final String WORD = "[\\p{L}]{3,}";
    private final Random random = new Random();

    @Override
    protected String screenTitle() {
        return "Missing Word";
    }

    @Override
    protected List<ListItem> loadPairs(DatabaseHelper db) {
        List<ListItem> sentences = db.getSentenceList();
        for (ListItem sentence : sentences) {
            // Splits on runs of non-letters, e.g. "C'est l'été." gives C, est, l and été.
            for (String word : sentence.FrenchWord.split("[^\\p{L}]+")) {
                if (word.matches(WORD) && !pool.contains(word)) {
                    pool.add(word);
                }
            }
        }
        return sentences;
    }

    @Override
    protected String ask(ListItem pair) {
        String[] words = pair.FrenchWord.split("[^\\p{L}]+");
        String word;
        // Draws words at random until one with three or more letters comes up.
        do {
            word = words[random.nextInt(words.length)];
        } while (!word.matches(WORD));
        // The lookarounds blank only a whole word: for "mer" in "La merveille de la mer", the
        // lookahead skips "merveille" and the final "mer" becomes ____.
        question.setText(pair.FrenchWord.replaceFirst("(?<!\\p{L})" + word + "(?!\\p{L})", "____") + "\n" + pair.EnglishWord);
        return word;
    }
}

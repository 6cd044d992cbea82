package com.ac.englishtofrenchtranslator.ui;

import static com.ac.englishtofrenchtranslator.ui.HomeTest.chosen;
import static com.ac.englishtofrenchtranslator.ui.HomeTest.started;
import static com.ac.englishtofrenchtranslator.ui.ScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ac.englishtofrenchtranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.time.Duration;

/**
 * Robolectric tests of the quiz, the missing-word game, the score screen's sharing and the online
 * translator, each starting from a fresh home screen. play and assertResult are shared by both
 * games, so a change in scoring or in the result texts shows in both tests. translate polls the
 * translator's result while a stub server runs in a separate process.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own home activity.
     */
    final FrenchMainActivity_New home = Robolectric.setupActivity(FrenchMainActivity_New.class);

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers 7 questions right and 2 wrong, skips 1, and opens the result screen. */
    static Activity play(QuizActivity game) {
        LinearLayout options = game.findViewById(R.id.quizOptions);
        // Relies on each answer or skip moving the game to its next question, so ten steps cover a
        // ten-question game.
        for (int question = 0; question < 10; question++) {
            if (question == 9) {
                game.findViewById(R.id.quizSkip).performClick();
                continue;
            }
            for (int i = 0; i < options.getChildCount(); i++) {
                Button option = (Button) options.getChildAt(i);
                // The boolean equality picks the right option while question < 7 and a wrong one
                // otherwise: questions 0 to 6 click the option equal to game.answer, questions 7
                // and 8 click the first option that differs.
                if (option.getText().toString().equals(game.answer) == question < 7) {
                    option.performClick();
                    break;
                }
            }
        }
        // The last step must finish the game; the result screen is then built from the intent the
        // game started.
        assertTrue(game.isFinishing());
        return Robolectric.buildActivity(QuizResultActivity.class, started(game)).setup().get();
    }

    static void assertResult(Activity result) {
        // The texts the result screen must show after 7 right, 2 wrong and 1 skipped.
        assertEquals("70|100", text(result, R.id.tv_total_que));
        assertEquals("9", text(result, R.id.tv_total_right));
        assertEquals("Wrong attemp ans 2", text(result, R.id.tv_total_wrong));
        assertEquals("1", text(result, R.id.tv_total_skip_que));
    }

    @Test
    public void quizEndsOnTheResultAndPlayAgainStartsANewQuiz() {
        QuizActivity quiz = (QuizActivity) tap(home, R.id.cardGames, QuizActivity.class);
        assertEquals("1 / 10", text(quiz, R.id.quizProgress));
        Activity result = play(quiz);
        assertResult(result);
        tap(result, R.id.tv_play_again, QuizActivity.class);
    }

    @Test
    public void missingWordGameBlanksAWordOfASentence() {
        QuizActivity game = (QuizActivity) tap(home, R.id.cardMissingWord, MissingWordActivity.class);
        // The question holds the French sentence with a blank on its first line and the English on
        // its second.
        String[] question = text(game, R.id.quizQuestion).split("\n");
        assertTrue(question[0], question[0].contains("____"));
        String sentence = question[0].replace("____", game.answer);
        // Filling the blank with game.answer must give back a stored sentence whose English equals
        // the second line.
        assertTrue(new n1.DatabaseHelper(home).getSentenceList().stream().anyMatch(s -> s.FrenchWord.equals(sentence) && s.EnglishWord.equals(question[1])));
        assertResult(play(game));
    }

    @Test
    public void sharingTheScoreNeedsTheImagePermission() {
        // The result screen is built directly with string extras for the same 7, 2 and 1 score, so
        // no game has to be played.
        Intent finished = new Intent(home, QuizResultActivity.class).putExtra("rightAns", "7").putExtra("wrongAns", "2").putExtra("skipQus", "1");
        Activity result = Robolectric.buildActivity(QuizResultActivity.class, finished).setup().get();
        result.findViewById(R.id.tv_share_score).performClick();
        // The 100 ms idle runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, result.findViewById(R.id.sharescorell).getVisibility());
        // Without the image permission the share panel is shown and the app's details settings are
        // opened instead of a share.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        result.findViewById(R.id.tv_share_score).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With READ_MEDIA_IMAGES granted, the click starts a chooser wrapping an image/png share
        // whose stream is the result image from the app's file provider.
        Intent share = chosen(started(result));
        assertEquals("image/png", share.getType());
        assertEquals(Uri.parse("content://com.ac.englishtofrenchtranslator.fileprovider/images/result.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void translatorTranslatesThroughTheServiceAndRefusesAnEmptyField() throws Exception {
        ((EditText) home.findViewById(R.id.searchEdt)).setText("good morning");
        Activity translator = tap(home, R.id.translatecard, FrenchOnlineTranslatorActivity.class);
        assertEquals("good morning", text(translator, R.id.translateInput));
        // Before the stub server runs, the translation must fail with the unreachable-service
        // message.
        translate(translator, "The translation service can't be reached.");

        // Starts the stub translate server as a separate java process on port 8087; inheritIO
        // sends its output to the test's console.
        Process server = new ProcessBuilder("java", "stubs/translate-server/TranslateServer.java", "8087").inheritIO().start();
        try {
            // Waits up to 150 × 200 ms = 30 s for the port to accept a connection.
            for (int i = 0; i < 150 && !listening(); i++) {
                Thread.sleep(200);
            }
            translate(translator, "bon matin");

            ((EditText) translator.findViewById(R.id.translateInput)).setText(" ");
            // Input of only a space is refused with a toast and leaves the earlier result in
            // place.
            translator.findViewById(R.id.translateButton).performClick();
            assertEquals("Please enter some English text", ShadowToast.getTextOfLatestToast());
            assertEquals("bon matin", text(translator, R.id.translateResult));
        } finally {
            // The server process is destroyed even when an assertion fails.
            server.destroy();
        }
    }

    static void translate(Activity translator, String french) throws InterruptedException {
        translator.findViewById(R.id.translateButton).performClick();
        // Polls up to 100 times at 100 ms, about 10 s, idling the main looper each time so a
        // result posted from a background thread reaches the view.
        for (int i = 0; i < 100 && !text(translator, R.id.translateResult).equals(french); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(french, text(translator, R.id.translateResult));
    }

    static boolean listening() {
        // A successful connect means the server is listening; try-with-resources closes the socket
        // at once.
        try (Socket socket = new Socket("127.0.0.1", 8087)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

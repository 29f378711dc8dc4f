/*
 * Plays both quiz games to the end through their views and checks the result screen each one
 * opens. The static IgboTranslatorApp.quizSource is set at the start of each test, before the game
 * is built. Right answers are looked up in the bundled database through meaningOf, so the checks
 * hold whichever random words a game picks. Both games follow the same script: question one first
 * taps next with no answer and uses the hint, question two is skipped, and the rest are answered
 * right or wrong by a fixed rule. Each right answer is worth ten points in the "n|100" score.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;
import com.ac.englishtoigbotranslator.ui.MissingWordActivity;
import com.ac.englishtoigbotranslator.ui.QuizActivity;
import com.ac.englishtoigbotranslator.ui.QuizResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizGamesTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens a helper for each call and closes it with try-with-resources. searchWords can return
     * other rows too, so only an exact English match is accepted; a word with no exact match fails
     * the test, with the word as the message.
     */
    private static String meaningOf(String word) {
        try (DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication())) {
            for (ListItem item : db.searchWords(word)) {
                if (item.EnglishWord.equals(word)) {
                    return item.IgboWord;
                }
            }
        }
        throw new AssertionError(word);
    }

    /** Checks the result screen's figures, then taps "play again" and returns the screen it opens. */
    private static String finish(Activity game, String score, String attempted, String wrong, String skipped) {
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(QuizResultActivity.class, result).setup().get();
        assertEquals(score, text(screen, R.id.tv_total_que));
        assertEquals(attempted, text(screen, R.id.tv_total_right));
        assertEquals(wrong, text(screen, R.id.tv_total_wrong));
        assertEquals(skipped, text(screen, R.id.tv_total_skip_que));
        screen.findViewById(R.id.tv_play_again).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tenQuestionsOfFourOptionsCountedWithHintSkipAndNext() {
        IgboTranslatorApp.quizSource = 1;
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        int[] ids = {R.id.tv_opt1, R.id.tv_opt2, R.id.tv_opt3, R.id.tv_opt4};
        for (int n = 1; n <= 10; n++) {
            // The attempt counter must read "Result : n / 10" before question n is answered.
            assertEquals("Result : " + n + " / 10", text(quiz, R.id.tv_ques_attend));
            List<String> options = new ArrayList<>();
            for (int id : ids) {
                options.add(text(quiz, id));
            }
            String meaning = meaningOf(text(quiz, R.id.tv_question));
            // The four options must be distinct and hold the right meaning exactly once. The wrong
            // option is the next one, wrapping round the four, so it can never be the right one.
            assertEquals(4, new HashSet<>(options).size());
            assertEquals(1, Collections.frequency(options, meaning));
            TextView right = quiz.findViewById(ids[options.indexOf(meaning)]);
            TextView wrong = quiz.findViewById(ids[(options.indexOf(meaning) + 1) % 4]);
            if (n == 1) {
                // With no option chosen, next only shows a toast. The hint then recolours the
                // right option and leaves the others in the default colour.
                quiz.findViewById(R.id.btn_next).performClick();
                assertEquals("Select Answer ...", ShadowToast.getTextOfLatestToast());
                quiz.findViewById(R.id.btn_hint).performClick();
                assertEquals(quiz.getColor(R.color.option_text_hint), right.getCurrentTextColor());
                assertEquals(quiz.getColor(R.color.option_text_default), wrong.getCurrentTextColor());
            }
            if (n == 2) {
                quiz.findViewById(R.id.btn_skip).performClick();
                continue;
            }
            // Question 2 is skipped. Questions 3, 6 and 9 get the wrong option, and the other six
            // get the right one. That gives 9 attempted, 3 wrong and 1 skipped, and 6 right times
            // ten is "60|100".
            TextView tapped = n % 3 == 0 ? wrong : right;
            tapped.performClick();
            assertEquals(n % 3 == 0 ? R.drawable.bg_option_wrong : R.drawable.bg_option_right,
                    shadowOf(tapped.getBackground()).getCreatedFromResId());
            if (n == 10) {
                // Next within the pause after the answer: the results open once.
                quiz.findViewById(R.id.btn_next).performClick();
            }
            // Idling 500 ms lets the delayed move to the next question run; after the tenth answer
            // it opens the result screen instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(QuizActivity.class.getName(),
                finish(quiz, "60|100", "9", "Wrong attemp ans 3", "1"));
        // The extra tap on next at question ten must not start a second result screen: the queue
        // must be empty once finish has taken the one intent.
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void missingLetterGameTenWordsWithTwoBlanks() {
        IgboTranslatorApp.quizSource = 0;
        ActivityController<MissingWordActivity> screen = Robolectric.buildActivity(MissingWordActivity.class).setup();
        // A pause and resume must not shut the speech engine, because the speak button is used on
        // every word.
        screen.pause().resume();
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        MissingWordActivity game = screen.get();
        RecyclerView boxes = game.findViewById(R.id.rvCharGame);
        Set<String> words = new HashSet<>();
        for (int n = 1; n <= 10; n++) {
            assertEquals(n + " / 10", text(game, R.id.tvTotQuestion));
            game.findViewById(R.id.ivSpeak).performClick();
            // The last spoken text is taken as the current word, since the screen shows the word
            // only as letter boxes.
            String word = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
            words.add(word);
            List<Integer> blanks = blanks(boxes, word);
            if (n == 1) {
                game.findViewById(R.id.ivNext).performClick();
                assertEquals("Attend Please ...", ShadowToast.getTextOfLatestToast());
                game.findViewById(R.id.ivHint).performClick();
                assertEquals(View.VISIBLE, game.findViewById(R.id.tvHint).getVisibility());
                assertEquals(meaningOf(word), text(game, R.id.tvHint));
                // After each of five resets, the same word must be shown again with exactly two
                // blanks; blanks checks this, and it is called again each time in case the gaps
                // moved. Then one wrong letter goes into the first blank only.
                for (int reset = 0; reset < 5; reset++) {
                    game.findViewById(R.id.ivReset).performClick();
                    blanks = blanks(boxes, word);
                }
                type(boxes, blanks.get(0), "q");
            }
            if (n == 2) {
                game.findViewById(R.id.ivSkip).performClick();
                continue;
            }
            // Even questions 4, 6, 8 and 10 get "q" in each blank and a toast naming the word; odd
            // questions get the word's own letters. With question 2 skipped, that is 5 right, 4
            // wrong, 9 attempted and 1 skipped, so "50|100".
            for (int at : blanks) {
                type(boxes, at, n % 2 == 0 ? "q" : String.valueOf(word.charAt(at)));
            }
            assertEquals(n % 2 == 0 ? "Wrong Answer, it is " + word : "Right Answer", ShadowToast.getTextOfLatestToast());
            // After the first right answer, the test resets and types wrong letters. The result
            // still counting only 4 wrong shows that this retry is not tallied.
            if (n == 1) {
                game.findViewById(R.id.ivReset).performClick();
                for (int at : blanks(boxes, word)) {
                    type(boxes, at, "q");
                }
            }
            game.findViewById(R.id.ivNext).performClick();
        }
        // The ten rounds must use more than one distinct word.
        assertTrue(words.size() > 1);
        assertEquals(IgboMainActivity_New.class.getName(),
                finish(game, "50|100", "9", "Wrong attemp ans 4", "1"));
    }

    /** The boxes show the word's letters in order with exactly two of them empty; returns those places. */
    private static List<Integer> blanks(RecyclerView boxes, String word) {
        // Idles so the boxes exist, then asserts one box per letter. Each filled box must match
        // its letter, and exactly two must be empty; the failure message names the word and the
        // empty places.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(word.length(), boxes.getChildCount());
        List<Integer> blanks = new ArrayList<>();
        for (int i = 0; i < word.length(); i++) {
            String shown = ((EditText) boxes.getChildAt(i)).getText().toString();
            if (shown.isEmpty()) {
                blanks.add(i);
            } else {
                assertEquals(String.valueOf(word.charAt(i)), shown);
            }
        }
        assertEquals(word + " " + blanks, 2, blanks.size());
        return blanks;
    }

    /**
     * The test relies on typing alone to bring the answer toast; no submit control is clicked.
     */
    private static void type(RecyclerView boxes, int at, String letter) {
        ((EditText) boxes.getChildAt(at)).setText(letter);
    }
}

/*
 * Drives the dictionary home screen under Robolectric. Typing into the search box filters the word
 * list, and tapping the first row starts the detail screen, which the tests build from the
 * captured intent. The first test checks search results against the bundled DatabaseHelper data,
 * then ticks and unticks the favourite on "water", reopening the word each time to confirm the
 * change was stored, and also checks the clipboard copy and the spoken text. The second test
 * checks that each home button starts its own screen and that the translate button forwards the
 * typed text.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.IgboDetailActivity;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;
import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.LearnSpellActivity;
import com.ac.englishtoigbotranslator.ui.RandomQuoteActivity;
import com.ac.englishtoigbotranslator.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /**
     * Each test sets this field before calling search or openFirstWord, since both helpers read
     * the activity from it.
     */
    private ActivityController<IgboMainActivity_New> dictionary;

    /**
     * Returns the English words the list shows right after typing, so the search box must filter
     * the adapter synchronously; an empty string is expected to show every word.
     */
    private List<String> search(String text) {
        ((EditText) dictionary.get().findViewById(R.id.edtSearch)).setText(text);
        ListView list = dictionary.get().findViewById(R.id.wordList);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            words.add(((ListItem) list.getItemAtPosition(i)).EnglishWord);
        }
        return words;
    }

    /** Taps the first row of the list, as it is after the screen came back to the front. */
    private IgboDetailActivity openFirstWord() {
        // Pausing and resuming mimics coming back to the screen from the detail screen, and idling
        // the main looper runs work posted meanwhile, so the tapped row is the list as the user
        // would then see it.
        dictionary.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = dictionary.get().findViewById(R.id.wordList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Robolectric records started activities instead of launching them, so the detail screen
        // is built by hand from the captured intent and its extras.
        Intent intent = shadowOf(dictionary.get()).getNextStartedActivity();
        assertEquals(IgboDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IgboDetailActivity.class, intent).setup().get();
    }

    @Test
    public void searchOpensWordWhoseFavouriteIsSavedAndCopiedAndSpoken() {
        dictionary = Robolectric.buildActivity(IgboMainActivity_New.class).setup();
        // With an empty query the list must hold exactly as many rows as the database returns.
        assertEquals(new DatabaseHelper(RuntimeEnvironment.getApplication()).getWordList().size(), search("").size());
        // "ca" must give exactly these three words in this order, and a query matching nothing
        // must give an empty list.
        assertEquals(Arrays.asList("car", "cassava", "cat"), search("ca"));
        assertTrue(search("zzz").isEmpty());
        assertEquals(Arrays.asList("water"), search("water"));

        // Only "water" is listed at this point, so the first row is that word.
        IgboDetailActivity detail = openFirstWord();
        assertEquals("water", ((TextView) detail.findViewById(R.id.O1)).getText().toString());
        assertEquals("mmiri", ((TextView) detail.findViewById(R.id.Q0)).getText().toString());
        CheckBox favourite = detail.findViewById(R.id.k0);
        assertFalse(favourite.isChecked());
        // The favourite starts unticked; the tick given here must be stored, because the reopened
        // screen below is expected to show it.
        favourite.performClick();
        detail.findViewById(R.id.T).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the English and Igbo words joined by " => ".
        assertEquals("water => mmiri", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.T2).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("water", shadowOf(tts).getLastSpokenText());
        detail.findViewById(R.id.r).performClick();
        // The screen must finish on this click before the word is opened again.
        assertTrue(detail.isFinishing());

        // Opening the word afresh proves the tick outlived the old screen; unticking and reopening
        // proves the removal is stored too.
        detail = openFirstWord();
        favourite = detail.findViewById(R.id.k0);
        assertTrue(favourite.isChecked());
        favourite.performClick();
        assertFalse(openFirstWord().<CheckBox>findViewById(R.id.k0).isChecked());
    }

    @Test
    public void buttonsOpenTranslatorWithTypedTextAndTheOtherFeatures() {
        dictionary = Robolectric.buildActivity(IgboMainActivity_New.class).setup();
        IgboMainActivity_New activity = dictionary.get();
        search("good morning");
        // The two arrays are matched by index; only the button at index 0 must pass the typed text
        // in the "headtranslation" extra.
        int[] buttons = {R.id.btnTranslate, R.id.btnFeatures, R.id.btnLearnSpell, R.id.btnQuote};
        Class<?>[] screens = {IgboOnlineTranslatorActivity.class, SettingActivity.class,
                LearnSpellActivity.class, RandomQuoteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 0) {
                assertEquals("good morning", started.getStringExtra("headtranslation"));
            }
        }
    }
}

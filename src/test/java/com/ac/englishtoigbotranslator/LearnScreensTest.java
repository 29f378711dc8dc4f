/*
 * Covers the learning screens: a ten-word spell trainer with a counter, speech, a favourite and a
 * closing dialog; a learn menu leading to idioms, phrase groups and sentences; and a settings row
 * that opens the conversation list. Screens are opened by clicking a view and building whatever
 * activity the captured intent names. List rows are read as their first two text views, after the
 * main looper has gone idle. Expected texts come from the bundled database, which the tests also
 * query directly to check list sizes and stored favourites.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.ConversationActivity;
import com.ac.englishtoigbotranslator.ui.LearnIdiomsPhrasesList;
import com.ac.englishtoigbotranslator.ui.LearnSpellActivity;
import com.ac.englishtoigbotranslator.ui.PharsesDetailActivity;
import com.ac.englishtoigbotranslator.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LearnScreensTest {
    /**
     * The target class is looked up by the name in the intent, so one helper serves any button. If
     * that class cannot be found, the test fails with an AssertionError rather than a checked
     * exception. The unchecked cast assumes the named class is an Activity.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from, int button) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the first row the list shows. */
    private static String firstRow(Activity screen, int list) {
        // Idling first lets the adapter lay out its rows, since getChildAt returns only views
        // already created. The row must be a ViewGroup whose first two children are TextViews,
        // joined as "first = second".
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup row = (ViewGroup) ((AdapterView<?>) screen.findViewById(list)).getChildAt(0);
        return ((TextView) row.getChildAt(0)).getText() + " = " + ((TextView) row.getChildAt(1)).getText();
    }

    @Test
    public void learnSpellTenWordsCounterFavouriteSpeakAndPopup() {
        ActivityController<LearnSpellActivity> screen = Robolectric.buildActivity(LearnSpellActivity.class).setup();
        LearnSpellActivity spell = screen.get();
        RecyclerView list = spell.findViewById(R.id.relatedWordList);
        TextView counter = spell.findViewById(R.id.txtCounter);
        Set<String> seen = new HashSet<>();
        // Scrolling one position at a time must move the counter from "1 | 10" up to "10 | 10",
        // with trim allowing padding. The set reaching size 10 shows that each position holds a
        // different word.
        for (int i = 0; i < 10; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals((i + 1) + " | 10", counter.getText().toString().trim());
            String word = ((TextView) list.getChildAt(0).findViewById(R.id.txtEnglish)).getText().toString();
            seen.add(word);
            // The closing popup must not appear before the tenth word.
            if (i < 9) {
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            }
        }
        assertEquals(10, seen.size());
        String last = ((TextView) list.getChildAt(0).findViewById(R.id.txtEnglish)).getText().toString();
        // The engine is taken before the clicks, so both speak controls must use the same
        // instance. The spoken text is cleared between them, so the second check proves the image
        // speaks as well.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        spell.findViewById(R.id.txtspeak).performClick();
        assertEquals(last, shadowOf(tts).getLastSpokenText());
        shadowOf(tts).clearLastSpokenText();
        spell.findViewById(R.id.speak_img).performClick();
        assertEquals(last, shadowOf(tts).getLastSpokenText());
        spell.findViewById(R.id.txtfav).performClick();
        // After the favourite click, of all the rows the search returns for the last word, only
        // the exact match must be stored with Fav "1" and every other with "0".
        for (ListItem item : new DatabaseHelper(RuntimeEnvironment.getApplication()).searchWords(last)) {
            assertEquals(item.EnglishWord.equals(last) ? "1" : "0", item.Fav);
        }
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulations!", shadowOf(popup).getTitle().toString());
        // Confirming the dialog must finish the screen, and destroying the screen must shut the
        // speech engine down.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spell.isFinishing());
        screen.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void learnMenuOpensIdiomsPhraseGroupsAndSentences() {
        Activity menu = Robolectric.buildActivity(LearnIdiomsPhrasesList.class).setup().get();
        // The menu is reused for all three entries, because each call to open consumes the intent
        // that its own click started.
        Activity idioms = open(menu, R.id.learnIdioms);
        assertEquals("Break the ice = To start a conversation in a friendly way", firstRow(idioms, R.id.y0));
        // The idioms list must have as many rows as the list returned by U().
        assertEquals(new DatabaseHelper(menu).U().size(), ((AdapterView<?>) idioms.findViewById(R.id.y0)).getCount());

        Activity groups = open(menu, R.id.cardPharsesList);
        // Called only so the looper idles and the group rows are laid out before getChildAt(2).
        firstRow(groups, R.id.categoryList);
        AdapterView<?> groupList = groups.findViewById(R.id.categoryList);
        View food = groupList.getChildAt(2);
        assertEquals("Food", ((TextView) food.findViewById(R.id.txtEnglish)).getText().toString());
        // Clicking the third row, index 2, must send the group id "3" and the name "Food" as
        // extras.
        food.performClick();
        Intent intent = shadowOf(groups).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("groupid"));
        assertEquals("Food", intent.getStringExtra("name"));
        Activity phrases = Robolectric.buildActivity(PharsesDetailActivity.class, intent).setup().get();
        assertEquals("I am hungry = Agụụ na-agụ m", firstRow(phrases, R.id.favlist));
        // The Food group is expected to hold six phrases.
        assertEquals(6, ((AdapterView<?>) phrases.findViewById(R.id.favlist)).getCount());

        Activity sentences = open(menu, R.id.learnSentences);
        assertEquals("I am going to school = Ana m aga ụlọ akwụkwọ", firstRow(sentences, R.id.gridSentences));
    }

    @Test
    public void settingsRowOpensConversationListWithBack() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity conversation = open(settings, R.id.tv_conversion);
        assertTrue(conversation instanceof ConversationActivity);
        // The row must open ConversationActivity, and its list must match getConversations in its
        // first row and in its size.
        assertEquals("Conversation", ((TextView) conversation.findViewById(R.id.l2)).getText().toString());
        assertEquals("Ada: Good morning! = Ada: Ụtụtụ ọma!", firstRow(conversation, R.id.y0));
        assertEquals(new DatabaseHelper(settings).getConversations().size(),
                ((AdapterView<?>) conversation.findViewById(R.id.y0)).getCount());
        conversation.findViewById(R.id.r).performClick();
        // The click on r must finish the screen.
        assertTrue(conversation.isFinishing());
    }
}

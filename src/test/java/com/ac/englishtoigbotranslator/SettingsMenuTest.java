/*
 * Clicks every row of the settings screen and checks what each row starts. Three rows must open
 * web pages with ACTION_VIEW, one must open a share chooser, and seven must start an app screen.
 * Each of those seven screens is then built from the captured intent to check that it does not
 * finish during start-up. The click helper looks up view ids by resource name and drains the main
 * looper, so handlers that post work have run before the started-activity queue is read.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ac.englishtoigbotranslator.ui.ConversationActivity;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;
import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.LearnIdiomsPhrasesList;
import com.ac.englishtoigbotranslator.ui.MissingWordActivity;
import com.ac.englishtoigbotranslator.ui.PronounceActivity;
import com.ac.englishtoigbotranslator.ui.QuizActivity;
import com.ac.englishtoigbotranslator.ui.SettingActivity;
import com.ac.englishtoigbotranslator.utils.GlobalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsMenuTest {
    @Test
    public void eachRowOpensItsPageActionOrScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Pairs of view id name and expected data URI; the second and third come from the string
        // resource and GlobalUtil's constant, so the test follows those values.
        String[][] pages = {
                {"statuspeocy", "https://policy.example/privacy-policy.html"},
                {"ratingapp", settings.getString(R.string.appLink)},
                {"moreapp", GlobalUtil.MORE_APP_LINK}};
        for (String[] page : pages) {
            click(settings, page[0]);
            Intent view = shadowOf(settings).getNextStartedActivity();
            // The row name is the assertion message, so a failure points at the row.
            assertEquals(page[0], Intent.ACTION_VIEW, view.getAction());
            assertEquals(page[0], page[1], view.getDataString());
        }
        click(settings, "shareapp");
        // The share row starts a chooser, and the real ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        Object[][] screens = {
                {"spellquizll", QuizActivity.class}, {"missingwordll", MissingWordActivity.class},
                {"tv_translate", IgboOnlineTranslatorActivity.class}, {"tv_dictionary", IgboMainActivity_New.class},
                {"tv_idioms", LearnIdiomsPhrasesList.class}, {"tv_conversion", ConversationActivity.class},
                {"tv_pronounce", PronounceActivity.class}};
        for (Object[] row : screens) {
            click(settings, (String) row[0]);
            Intent next = null;
            // Drains every intent the click started and keeps the last one whose class matches.
            // Other started activities therefore don't fail the row, and the queue is empty before
            // the next click.
            for (Intent started; (started = shadowOf(settings).getNextStartedActivity()) != null; ) {
                next = ((Class<?>) row[1]).getName().equals(started.getComponent().getClassName()) ? started : next;
            }
            // Null here means no started intent named the expected screen.
            assertNotNull((String) row[0], next);
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) row[1], next).setup().get();
            // A screen that calls finish while being created would report isFinishing as true
            // here.
            assertFalse(screen.getLocalClassName(), screen.isFinishing());
        }
    }

    private static void click(Activity activity, String idName) {
        // The id is resolved by name at run time, so the table above can list rows as plain
        // strings.
        activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
        // Click handlers may post to the main looper; idling runs them before the caller reads
        // started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

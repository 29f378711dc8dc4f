/*
 * Checks the language picker reached from the online translator's two headers. A header click
 * starts the picker with a "translate" extra of "to" or "from", the search box filters the
 * language list, and picking a row writes the language code into static fields on
 * LanguageSelectActivity. The translator shows the new names once it comes back to the front.
 * Because those fields are static they outlive each test, so they are reset before every one.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.LanguageSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {

    @Before
    public void setUp() {
        // Restores the pair to "auto" and "ig", since a pick in one test would otherwise carry
        // into the next.
        LanguageSelectActivity.FromLang = "auto";
        LanguageSelectActivity.FromLangName = "auto";
        LanguageSelectActivity.ToLang = "ig";
        LanguageSelectActivity.ToLangName = "igbo";
    }

    /**
     * Clicks a header, asserts that it starts the picker with the expected side in the "translate"
     * extra, and builds the picker from that intent.
     */
    private static LanguageSelectActivity pickerFrom(IgboOnlineTranslatorActivity translator, int header, String side) {
        translator.findViewById(header).performClick();
        Intent intent = shadowOf(translator).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(side, intent.getStringExtra("translate"));
        return Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
    }

    private static void search(LanguageSelectActivity picker, String text) {
        ((EditText) picker.findViewById(R.id.edtsearch)).setText(text);
    }

    private static void pickFirst(LanguageSelectActivity picker) {
        ListView list = picker.findViewById(R.id.langList);
        // populateItems makes the ListView create its rows, so the click at position 0 has a view
        // to land on; the pick must then finish the picker.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void headersOpenThePickerWhoseSearchAndPickSetTargetAndSource() {
        ActivityController<IgboOnlineTranslatorActivity> screen =
                Robolectric.buildActivity(IgboOnlineTranslatorActivity.class).setup();
        IgboOnlineTranslatorActivity translator = screen.get();

        LanguageSelectActivity picker = pickerFrom(translator, R.id.toLanguageHeader, "to");
        ListAdapter all = ((ListView) picker.findViewById(R.id.langList)).getAdapter();
        int total = all.getCount();
        search(picker, "an");
        // The adapter is read again after typing rather than reusing the first one, so the test
        // sees whatever the list holds once filtered.
        ListAdapter shown = ((ListView) picker.findViewById(R.id.langList)).getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < shown.getCount(); i++) {
            String name = (String) shown.getItem(i);
            // Matching is case-insensitive substring: every name shown contains "an" in lower
            // case, "Japanese" must be among them, and the list must be shorter than the full one.
            assertTrue(name, name.toLowerCase().contains("an"));
            names.append(name).append(',');
        }
        assertTrue(names.toString(), names.indexOf("Japanese,") >= 0 && shown.getCount() < total);
        search(picker, "");
        assertEquals(total, ((ListView) picker.findViewById(R.id.langList)).getAdapter().getCount());
        // The upper-case query must still match, and its first row must set the target code "fr".
        search(picker, "FRENCH");
        pickFirst(picker);
        assertEquals("fr", LanguageSelectActivity.ToLang);
        // Cycling the controller through stop and restart brings the translator back to the front,
        // where the header must show the new target's name.
        screen.pause().stop().restart().start().resume();
        assertEquals("French", ((TextView) translator.findViewById(R.id.toLanguageHeader)).getText().toString());

        picker = pickerFrom(translator, R.id.fromLanguageHeader, "from");
        search(picker, "engl");
        pickFirst(picker);
        // Picking a source leaves the earlier target in place, so the pair reads "en|fr".
        assertEquals("en|fr", LanguageSelectActivity.FromLang + "|" + LanguageSelectActivity.ToLang);
        screen.pause().stop().restart().start().resume();
        assertEquals("English", ((TextView) translator.findViewById(R.id.fromLanguageHeader)).getText().toString());
    }
}

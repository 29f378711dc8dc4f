/*
 * Tests the online translator screen against a local stub HTTP server, which TestSupport reaches
 * through the JVM's http proxy properties. setUp resets static language fields to auto-detect into
 * Igbo, in English-to-other mode. open builds the screen, with an optional headtranslation extra,
 * and gives the input field focus. awaitResult runs the main looper until the output stops showing
 * a waiting text. The tests cover translating, copying, sharing, saving and speaking a pair, what
 * happens with no network (including text-to-speech shutdown), guards on empty fields, and a
 * server that fails its first request.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.LanguageSelectActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    @Before
    public void setUp() throws Exception {
        // Starts the stub server and sets the proxy only on the first call; later calls reuse it.
        TestSupport.server();
        // These fields are static, so a test that changes them would otherwise carry the change
        // into later tests.
        LanguageSelectActivity.FromLang = "auto";
        LanguageSelectActivity.ToLang = "ig";
        IgboOnlineTranslatorActivity.isEnglishToOtherLan = true;
    }

    static IgboOnlineTranslatorActivity open(String headtranslation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IgboOnlineTranslatorActivity.class);
        // With no extra, the screen opens with empty fields and sends no request.
        if (headtranslation != null) intent.putExtra("headtranslation", headtranslation);
        IgboOnlineTranslatorActivity a = Robolectric.buildActivity(IgboOnlineTranslatorActivity.class, intent).setup().get();
        // The user's tap on the input field (Robolectric reports no focus otherwise).
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.inputText));
        return a;
    }

    static String awaitResult(Activity a) {
        TextView out = a.findViewById(R.id.translatedText);
        // The loop ends on any text other than the two waiting texts, including error messages, so
        // callers compare the returned text.
        TestSupport.waitFor("a translation", () -> !out.getText().toString().matches("Please Wait..|Wait for Translate ..."));
        return out.getText().toString();
    }

    @Test
    public void translatesAndCopiesSharesSavesSpeaksThePair() {
        IgboOnlineTranslatorActivity a = open("good morning");
        // The expected Igbo is the stub server's answer for this input.
        assertEquals("ọma ụtụtụ", awaitResult(a));

        a.findViewById(R.id.micButton).performClick();
        Intent recognizer = shadowOf(a).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognizer returns two guesses; the pair checked below shows that only the first,
        // "thank you", goes into the input.
        shadowOf(a).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("thank you", "thank ewe"))));
        // Speech only fills the input, so a separate tap on translate is needed to fetch the new
        // translation.
        a.findViewById(R.id.translateButton).performClick();
        assertEquals("daalụ gị", awaitResult(a));

        // Copy, share and save all use the form "input => translation".
        String pair = "thank you => daalụ gị";
        a.findViewById(R.id.copyButton).performClick();
        assertEquals(pair, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text begins with the pair and a line break; anything after the break is not
        // checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(pair + "\n"));
        a.findViewById(R.id.saveButton).performClick();
        assertEquals("Add Record Successfully", ShadowToast.getTextOfLatestToast());
        try (Cursor c = new DatabaseHelper(a).getReadableDatabase().rawQuery("SELECT input, translation FROM records", null)) {
            assertTrue(c.moveToFirst());
            // Joins both columns with "|" so one assertion covers the saved row.
            assertEquals("thank you|daalụ gị", c.getString(0) + "|" + c.getString(1));
        }
        a.findViewById(R.id.speakButton).performClick();
        // The speak button reads the English input, not the translation.
        assertEquals("thank you", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void withoutNetworkAsksToCheckTheConnection() {
        // The network is marked inactive before the screen is built, so its first translate
        // attempt already sees no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // No view holds focus here, as before the user taps the input field.
        ActivityController<IgboOnlineTranslatorActivity> screen = Robolectric.buildActivity(IgboOnlineTranslatorActivity.class).setup();
        // Keeps this screen's speech engine before open() below creates another, so the shutdown
        // check refers to this screen.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        IgboOnlineTranslatorActivity a = screen.get();
        ((EditText) a.findViewById(R.id.inputText)).setText("water");
        a.findViewById(R.id.translateButton).performClick();
        // The message appears at once, without waiting on the looper, because no request is made.
        assertEquals("Please Check Network Connection...", ((TextView) a.findViewById(R.id.translatedText)).getText().toString());
        // Running the lifecycle through destroy must shut the speech engine down.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
        // The network is still inactive, so a screen opened with a headtranslation extra shows the
        // same message right from start-up.
        TextView headed = open("water").findViewById(R.id.translatedText);
        assertEquals("Please Check Network Connection...", headed.getText().toString());
    }

    @Test
    public void emptyFieldsAreNeitherCopiedNorSharedNorSaved() {
        IgboOnlineTranslatorActivity a = open(null);
        a.findViewById(R.id.copyButton).performClick();
        // Copying with an empty input warns with a toast and leaves the clipboard unset.
        assertEquals("Enter your words", ShadowToast.getTextOfLatestToast());
        assertFalse(a.getSystemService(ClipboardManager.class).hasPrimaryClip());
        a.findViewById(R.id.shareButton).performClick();
        a.findViewById(R.id.saveButton).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Share and save start no activity, and the three taps together show two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        try (Cursor c = new DatabaseHelper(a).getReadableDatabase().rawQuery("SELECT * FROM records", null)) {
            // Nothing may be written to the records table.
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void failedRequestFallsBackAndABadAnswerShowsNetworkError() throws Exception {
        // Port 0 lets the system pick a free port; it is read back through getAddress below.
        HttpServer flaky = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new CopyOnWriteArrayList<>();
        // Records each request's query. The first request is closed with no response; later ones
        // get status 200 and the two-byte body "[]".
        flaky.createContext("/", ex -> {
            String query = ex.getRequestURI().getQuery();
            asked.add(query);
            if (asked.size() > 1) {
                ex.sendResponseHeaders(200, 2);
                ex.getResponseBody().write("[]".getBytes());
            }
            ex.close();
        });
        flaky.start();
        System.setProperty("http.proxyPort", String.valueOf(flaky.getAddress().getPort()));
        try {
            IgboOnlineTranslatorActivity a = open("good morning");
            // The first request fails, so the screen's answer comes from a later request, whose
            // empty JSON array it reports as a network error.
            assertEquals("Network Error !!!", awaitResult(a));
            // The first request carries source auto, target ig and the raw text; the query itself
            // is the failure message.
            assertTrue(asked.get(0), asked.get(0).contains("sl=auto&tl=ig&q=good morning"));
        } finally {
            // Restores the stub server's port in finally, so later tests still reach it when an
            // assertion above fails; stop(0) shuts down without waiting.
            System.setProperty("http.proxyPort", String.valueOf(TestSupport.server().port()));
            flaky.stop(0);
        }
    }
}

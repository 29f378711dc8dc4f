/*
 * Checks the random quote screen and the pronunciation screen with native graphics, so bitmaps
 * hold real pixels. For quotes, Glide is rebuilt with a loader that serves a striped PNG for any
 * "http" string once a latch opens. This lets the test see the placeholder first, then check that
 * the loaded background was blurred to grey and that the shared image matches the card's width.
 * For pronunciation, the test fires the TextToSpeech init callback itself. It then checks the
 * locale each accent button sets and the text that is spoken.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ac.englishtoigbotranslator.ui.PronounceActivity;
import com.ac.englishtoigbotranslator.ui.RandomQuoteActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotePronounceTest {
    /**
     * The application, shared by the asset read, the Glide registry and the permission grant.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropGlide() {
        // Glide keeps one process-wide instance, so tearing it down after each test drops the
        // registry that serveStripes changed.
        Glide.tearDown();
    }

    /** Serves black and white stripes for every background url, once the latch opens. */
    private void serveStripes(CountDownLatch latch) {
        // A 64 by 64 image of vertical stripes four pixels wide: x 0 to 3 black, 4 to 7 white and
        // so on. Any blur wider than a stripe mixes them into grey.
        Bitmap stripes = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                stripes.setPixel(x, y, x / 4 % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        stripes.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Tearing down first makes Glide.get build a fresh instance, and prepend puts this loader
        // ahead of the default ones for String to InputStream.
        Glide.tearDown();
        Glide.get(app).getRegistry().prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory f) {
                return new ModelLoader<String, InputStream>() {
                    public LoadData<InputStream> buildLoadData(@NonNull String url, int w, int h, @NonNull Options o) {
                        return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                            public void loadData(@NonNull Priority p, @NonNull DataCallback<? super InputStream> callback) {
                                try {
                                    // Blocking on the latch here holds the image back on Glide's
                                    // worker thread until the test has checked the placeholder.
                                    latch.await();
                                } catch (InterruptedException e) {
                                    throw new AssertionError(e);
                                }
                                callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
                            }
                            public void cleanup() { }
                            public void cancel() { }
                            @NonNull public Class<InputStream> getDataClass() { return InputStream.class; }
                            @NonNull public DataSource getDataSource() { return DataSource.REMOTE; }
                        });
                    }
                    // Only strings starting with "http" are claimed; other strings go to Glide's
                    // other loaders.
                    public boolean handles(@NonNull String url) { return url.startsWith("http"); }
                };
            }
            public void teardown() { }
        });
    }

    @Test
    public void quoteFromFileInspireShowsAnotherOverBlurredBackgroundAndShareSendsTheCard() throws Exception {
        // Each line of the asset is wrapped in double quotes, because the screen is expected to
        // show a quote in that form.
        List<String> lines = new BufferedReader(new InputStreamReader(app.getAssets().open("random.txt"),
                StandardCharsets.UTF_8)).lines().map(l -> "\"" + l + "\"").collect(Collectors.toList());
        CountDownLatch latch = new CountDownLatch(1);
        serveStripes(latch);
        RandomQuoteActivity activity = Robolectric.buildActivity(RandomQuoteActivity.class).setup().get();
        TextView quote = activity.findViewById(R.id.txtQuote);
        String first = quote.getText().toString();
        assertTrue(first, lines.contains(first));
        // Inspire can pick the same quote again at random, so it is tapped up to 50 times until
        // the text changes.
        for (int i = 0; i < 50 && quote.getText().toString().equals(first); i++) {
            activity.findViewById(R.id.txtQuoteInspire).performClick();
        }
        assertNotEquals(first, quote.getText().toString());
        assertTrue(lines.contains(quote.getText().toString()));

        ImageView background = activity.findViewById(R.id.iv_bg);
        // Until the latch opens the loader cannot answer, so the placeholder must be showing.
        assertEquals(R.drawable.placeholder_bg, shadowOf(background.getDrawable()).getCreatedFromResId());
        latch.countDown();
        // Waits until the drawable is no longer the placeholder, then samples the middle row. Each
        // pixel's red channel must lie strictly between 60 and 200, which a pure black (0) or
        // white (255) stripe would fail.
        TestSupport.waitFor("background", () -> shadowOf(background.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_bg);
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        for (int x = 0; x < shown.getWidth(); x++) {
            int grey = Color.red(shown.getPixel(x, shown.getHeight() / 2));
            assertTrue("blurred stripes give grey, got " + grey + " at " + x, grey > 60 && grey < 200);
        }

        // The media permission is granted before sharing, and the shared image must be exactly as
        // wide as save_view.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SharingTest.forgetFileProviderRoots();
        activity.findViewById(R.id.txtQuoteShare).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Bitmap card = SharingTest.sharedImage(activity);
        assertEquals(activity.findViewById(R.id.save_view).getWidth(), card.getWidth());
    }

    @Test
    public void radioGroupPicksTheAccentAndSpeakSpeaksTheTypedText() {
        ActivityController<PronounceActivity> screen = Robolectric.buildActivity(PronounceActivity.class).setup();
        PronounceActivity activity = screen.get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.pause().resume();
        // The init listener is called directly with SUCCESS, after which the language must be
        // Locale.US.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        // Buttons and locales are matched by index; US comes last, so the loop also checks
        // switching back to the start language.
        int[] buttons = {R.id.rbUk, R.id.rbCanada, R.id.rbFrance, R.id.rbUs};
        Locale[] accents = {Locale.UK, Locale.CANADA, Locale.FRANCE, Locale.US};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(accents[i], shadowOf(tts).getCurrentLanguage());
        }
        ((EditText) activity.findViewById(R.id.editText)).setText("good morning");
        // Speaking must send the typed text in QUEUE_FLUSH mode, leave the engine running and echo
        // the text in a toast.
        activity.findViewById(R.id.speakButton).performClick();
        assertEquals("good morning", shadowOf(tts).getLastSpokenText());
        assertFalse(shadowOf(tts).isShutdown());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(tts).getQueueMode());
        assertEquals("good morning", ShadowToast.getTextOfLatestToast());
    }
}

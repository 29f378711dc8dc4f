/*
 * Checks the app's two sharing paths under Robolectric. The first test builds seven screens from
 * one shared set of extras and finds each screen's options menu, in a toolbar or in the activity.
 * It checks that the first three items open store pages and the fourth shares text ending in the
 * app link. It then turns the network off and checks that share starts nothing and shows a toast.
 * The second test taps "share score" on the quiz result screen: without the media permission it
 * must open the app's settings page, and with it the screen shares a PNG of the result card
 * through FileProvider. The helpers are static, hold no state, and read what the activity under
 * test started.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.IdiomsListActivity;
import com.ac.englishtoigbotranslator.ui.IgboDetailActivity;
import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.PharsesDetailActivity;
import com.ac.englishtoigbotranslator.ui.PharsesListActivity;
import com.ac.englishtoigbotranslator.ui.QuizResultActivity;
import com.ac.englishtoigbotranslator.ui.RandomQuoteActivity;
import com.ac.englishtoigbotranslator.ui.SentencesActivity;
import com.ac.englishtoigbotranslator.utils.GlobalUtil;
import com.ac.englishtoigbotranslator.utils.ImageProccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider caches its roots per JVM, but each test gets a new files folder. */
    static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is FileProvider's private static map of path roots. Clearing it makes
        // FileProvider rebuild its roots from this test's files folder instead of a folder kept
        // from an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The shared image the chooser carries: a FileProvider uri of the PNG just written. */
    static Bitmap sharedImage(Activity activity) {
        // This consumes the next started activity, so call it right after the share action, before
        // anything else is started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The path ends with the name of the file ImageProccess wrote, under the shared_images
        // root, which ties the URI to that exact file.
        assertEquals("content://com.ac.englishtoigbotranslator.fileprovider/shared_images/"
                + ImageProccess.pictureFile.getName(), uri.toString());
        try {
            byte[] png = Files.readAllBytes(ImageProccess.pictureFile.toPath());
            // decodeByteArray returns null when the bytes are not a readable image, which callers
            // catch with assertNotNull.
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IOException e) {
            // Wrapping the IOException makes a read failure fail the test without a throws clause
            // on the helper.
            throw new AssertionError(e);
        }
    }

    @Test
    public void optionsMenuOfEachScreenRatesOpensStorePagesAndSharesTheApp() {
        String appLink = app.getString(R.string.appLink);
        // Expected data strings for menu items 0, 1 and 2, in menu order.
        List<String> pages = Arrays.asList(appLink, GlobalUtil.MORE_APP_LINK,
                "https://play.google.com/store/apps/developer?id=ExampleStudio");
        // One template holds the extras each screen might need: a ListItem under word, a groupid
        // and a group name.
        Intent extras = new Intent().putExtra("word", new ListItem("water", "mmiri", "1", "0"))
                .putExtra("groupid", "1").putExtra("name", "Greetings");
        Activity activity = null;
        for (Class<? extends Activity> screen : Arrays.asList(IgboDetailActivity.class, IdiomsListActivity.class,
                IgboOnlineTranslatorActivity.class, PharsesListActivity.class, PharsesDetailActivity.class,
                SentencesActivity.class, RandomQuoteActivity.class)) {
            // Each screen gets a copy of the template, so setClass never changes the shared
            // template.
            activity = Robolectric.buildActivity(screen, new Intent(extras).setClass(app, screen)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(activity).getNextStartedActivity() != null) ;
            Menu menu = menuOf(activity);
            // Each screen's menu must have exactly four items; the screen name in the message
            // shows which one failed.
            assertEquals(screen.getSimpleName(), 4, menu.size());
            for (int i = 0; i < 3; i++) {
                // Flag 0 is a plain tap; the menu hands the item to the activity's handler, which
                // starts the page.
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                Intent view = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen.getSimpleName() + " " + menu.getItem(i).getTitle(), pages.get(i), view.getDataString());
            }
            menu.performIdentifierAction(menu.getItem(3).getItemId(), 0);
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // Only the end is fixed: the share text may start with any message but must finish
            // with the app link.
            assertTrue(screen.getSimpleName(), send.getStringExtra(Intent.EXTRA_TEXT).endsWith(appLink));
            assertEquals(app.getString(R.string.shareSubject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        // After the loop, activity is the last screen built, RandomQuoteActivity; marking the
        // network inactive changes how its share item behaves.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // Calls the item handler directly with the share item, skipping the menu.
        activity.onOptionsItemSelected(menuOf(activity).findItem(R.id.menu_share));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The expected toast text must match the app's string character for character.
        assertEquals("No netowk Connection", ShadowToast.getTextOfLatestToast());
    }

    private static Menu menuOf(Activity activity) {
        Toolbar toolbar = toolbar(activity.getWindow().getDecorView());
        // A toolbar menu with no items falls back to the activity's options menu, so screens with
        // an empty toolbar still get checked.
        return toolbar != null && toolbar.getMenu().size() > 0 ? toolbar.getMenu() : shadowOf(activity).getOptionsMenu();
    }

    /**
     * Searches depth first, in child order, and returns the first Toolbar found, or null if there
     * is none.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        // A view that is not a ViewGroup fails the loop condition at once, so leaves end the
        // search in that branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void shareScoreSendsTheResultCardAsImageOnlyWithReadPermission() throws Exception {
        // Clears the provider roots before any share, so the URI is built against this test's
        // files folder.
        forgetFileProviderRoots();
        // The counts travel as strings: 3 right, 2 wrong and 1 skipped.
        Intent result = new Intent(app, QuizResultActivity.class)
                .putExtra("rightAns", "3").putExtra("wrongAns", "2").putExtra("skipQus", "1");
        QuizResultActivity activity = Robolectric.buildActivity(QuizResultActivity.class, result).setup().get();
        View card = activity.findViewById(R.id.result_view);

        activity.findViewById(R.id.tv_share_score).performClick();
        // idleFor moves the looper clock forward 100 ms, which also runs work the click posted
        // with a delay inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without the media permission, tapping share opens the app's details page in system
        // settings and shares nothing.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // After the grant, the same tap must take the sharing path instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.tv_share_score).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap image = sharedImage(activity);
        assertNotNull(image);
        // The image must match the card view's width and height, so it is a capture of the whole
        // result card.
        assertEquals(card.getWidth(), image.getWidth());
        assertEquals(card.getHeight(), image.getHeight());
        // The share row must still be visible after the capture.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sharescorell).getVisibility());
    }
}

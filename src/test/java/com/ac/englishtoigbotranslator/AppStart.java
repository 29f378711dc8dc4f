/*
 * Starts the app the way a launcher does and records the first screen. It asks the package manager
 * for the launch intent, builds that activity by class name, waits for the ad settings, and drains
 * the main looper. It then walks the view tree to print every visible non-empty text and draws the
 * decor view into a PNG file. NATIVE graphics mode makes the drawing produce real pixels, so the
 * screenshot shows the actual layout.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ac.englishtoigbotranslator.customads.UtilSharePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the README says: the stub server, IgboTranslatorApp from the manifest, then
 * the launcher; prints the first screen's visible texts and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @SuppressWarnings("unchecked")
    @Test
    public void start() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest instead of being named in code, so a
        // change of launcher is followed automatically.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        // The main looper is drained only after the settings arrive, so the banner and any views
        // waiting on them are laid out before the texts are read and the screen is drawn.
        TestSupport.waitFor("ad settings", () -> !UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // This checks only that the file was written and is non-empty.
        assertTrue(png.length() > 0);
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped together with its whole subtree.
     * Buttons are TextView subclasses, so their labels are printed too.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Shared test set-up: the local stub server behind the JVM proxy setting, and waiting on the main looper. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stub server once and points the app's plain http:// URLs at it. */
    public static StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** Starts the next activity of the given type that the screen started, skipping others. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

/*
 * Static helpers the screens call for sharing, rating and copying. The share-app, rate and
 * more-apps actions each create a new MenuUtility and forward to it. Copying to the clipboard and
 * sharing a word are done directly here.
 */
package com.ac.englishtoigbotranslator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Static share, rate and copy actions for the screens; the store and share actions are those of
 * MenuUtility.
 */
public class ShareAndCopy {
    public static void shareApp(Context context) {
        new MenuUtility(context).shareApp();
    }

    public static void inappRateandreview(Context context) {
        new MenuUtility(context).setRating();
    }

    public static void getMoreApp(Context context) {
        new MenuUtility(context).getMoreApp();
    }

    /**
     * The clip is plain text labelled "word", and it replaces whatever was on the clipboard
     * before. The toast confirms the copy to the user.
     */
    public static void Copyclipbord(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void shareWord(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is shown every time, even when a default share app is set.
        context.startActivity(Intent.createChooser(intent, "Share To.."));
    }
}

/*
 * Three static steps that callers chain: getBitmapFromView renders a view, storeImage writes the
 * bitmap as a PNG and records the file in pictureFile, and share_Image sends a content URI through
 * a chooser. The URI for the last step is expected to be built from pictureFile.
 */
package com.ac.englishtoigbotranslator.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a view into an image file under the app's external files folder (served by the
 * FileProvider) and shares it.
 */
public class ImageProccess {
    /**
     * The file written by the last successful storeImage.
     */
    public static File pictureFile;

    /**
     * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
     * throw. The bitmap is drawn without any window background behind the view.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The timestamp in the name makes each call write a new file, so earlier shared images stay on
     * disk. The quality of 100 has no effect, because PNG is lossless.
     */
    public static boolean storeImage(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalFilesDir(null), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // pictureFile is set only after the stream closes without error. A failed compress or
        // write returns false and leaves the previous file in place.
        pictureFile = file;
        return true;
    }

    public static void share_Image(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI, which it could not do
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share To.."));
    }
}

/*
 * Glide passes the decoded bitmap to transform. The bitmap is shrunk, its pixel array is blurred
 * in place by two boxBlur passes, and the result is scaled back to the source size. equals,
 * hashCode and updateDiskCacheKey all depend on ID alone, so Glide's memory and disk caches treat
 * every instance as the same transformation.
 */
package com.ac.englishtoigbotranslator.customads;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: it is scaled down by SAMPLING, box-blurred with
 * RADIUS horizontally and vertically, and scaled back up with filtering.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.ac.englishtoigbotranslator.customads.BlurTransformation";
    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division has a floor of 1, so tiny sources stay valid: a 3×10 image gives a 1×2
        // sample.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass runs along rows (neighbours 1 apart, rows width apart). The second runs
        // along columns (neighbours width apart, columns 1 apart) over the pixels the row pass has
        // already blurred.
        boxBlur(pixels, width, height, 1, width);
        boxBlur(pixels, height, width, width, 1);
        // setPixels needs a mutable bitmap, so a mutable ARGB_8888 copy of the scaled bitmap is
        // written into.
        small = small.copy(Bitmap.Config.ARGB_8888, true);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        // The result has the source's size; outWidth and outHeight are not used.
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /**
     * Averages each pixel with its RADIUS neighbours on both sides along one direction: length
     * pixels per line, step between neighbours, lineStep between lines.
     */
    static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
        // Each line is copied first, so every average in this pass uses the line's values from
        // before the pass, not pixels it has already changed.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line ends, and n counts the pixels actually summed:
                // with RADIUS 6 the edge pixel averages 7 values and a middle pixel 13.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    // The unsigned shift keeps alpha from sign-extending; each channel sum is at
                    // most 13 × 255, so ints cannot overflow.
                    a += line[k] >>> 24;
                    r += (line[k] >> 16) & 0xFF;
                    g += (line[k] >> 8) & 0xFF;
                    b += line[k] & 0xFF;
                }
                // Integer division rounds each channel average down.
                pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}

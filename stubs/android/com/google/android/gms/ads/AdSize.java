/* Stand-in for the Google Mobile Ads SDK (not served by the registries): only what this app calls; loads deliver blank ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    /** An inline adaptive banner fills the given width with a 5:1 shape. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerSize(Context context, int width) {
        return new AdSize(width, Math.max(50, width / 5));
    }

    public int getHeight() {
        return height;
    }
}

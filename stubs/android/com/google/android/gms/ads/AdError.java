/* Stand-in for the Google Mobile Ads SDK (not served by the registries): only what this app calls; loads deliver blank ads. */
package com.google.android.gms.ads;

public class AdError {
}

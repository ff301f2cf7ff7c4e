/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It holds only what the app calls.
 */
package com.google.android.gms.ads;

/** Told of an interstitial's events; the app overrides onAdClosed. */
public abstract class AdListener {

    /** Called after a shown interstitial has closed. */
    public void onAdClosed() {
    }
}

/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It holds only what the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The ad service's entry point. The stand-in has no service to start. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}

/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It holds only what the app calls.
 */
package com.google.android.gms.ads;

/** A request for an ad. The stand-in's requests carry nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

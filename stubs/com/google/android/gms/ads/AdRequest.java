/*
 * A stand-in for the ad service's AdRequest, not the ad service itself: it carries nothing, so
 * the game's calls compile and run without the ad library or a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for the ad service's ad request (this project's host has no ad service). It carries
 * nothing; AdView.loadAd takes it and shows no ad.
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

/*
 * Stand-in for the ad service's banner view (this project's host has no ad service). It is a plain,
 * empty view that the layout holds; loadAd shows no ad and calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the real AdView, which requests and shows a banner ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

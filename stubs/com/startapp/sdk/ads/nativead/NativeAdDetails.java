package com.startapp.sdk.ads.nativead;

import android.view.View;

/**
 * Stand-in for the StartApp SDK's native ad: a title only.
 */
public class NativeAdDetails {
    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void registerViewForInteraction(View view) {
        // The stand-in has no ad to open on a click
    }
}

package com.startapp.sdk.ads.nativead;

/**
 * Stand-in for the StartApp SDK's NativeAdPreferences.
 */
public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }
}

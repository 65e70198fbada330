/*
 * Builds titled ads locally and answers at once; the real SDK fetches ads over the network.
 */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for the StartApp SDK's native ad request: plain ads, when the SDK can load ads.
 */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        if (!StartAppSDK.canLoadAds(context)) {
            listener.onFailedToReceiveAd(this);
            return;
        }
        for (int i = 1; i <= preferences.adsNumber; i++) {
            nativeAds.add(new NativeAdDetails("Sponsored " + i));
        }
        listener.onReceiveAd(this);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}

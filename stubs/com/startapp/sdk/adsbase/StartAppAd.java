package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the StartApp SDK's full-screen ads: nothing is loaded or shown.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
        super(context);
    }

    public void loadAd(AdMode adMode) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }
}

package com.startapp.sdk.adsbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the StartApp SDK's entry point: ads once started, with a connected network.
 */
public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }

    public static boolean canLoadAds(Context context) {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return appId != null && network != null && network.isConnected();
    }
}

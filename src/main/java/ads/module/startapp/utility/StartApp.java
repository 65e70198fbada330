/*
 * Starts the StartApp SDK with the app id from resources and loads its interstitial, rewarded and
 * native ads. Native ads go into a static list that AdListActivity reads through getNativeAds, so
 * all instances and screens share it. showSplash needs the context to be an Activity.
 */
package ads.module.startapp.utility;

import ads.module.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the StartApp SDK and loads its ads; the native ads are kept for the list screen.
 */
public class StartApp {
    /**
     * Starts empty and is replaced, not extended, on each successful native load; a failed load
     * keeps whatever list was there before.
     */
    private static List<NativeAdDetails> nativeAds = new ArrayList<>();

    private final Context mContext;

    public StartApp(Context context) {
        this.mContext = context;
    }

    public static List<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }

    public void initStartAppSDK() {
        StartAppSDK.init(mContext, mContext.getString(R.string.startapp_app_id));
    }

    public void loadAds(boolean interstitial, boolean rewarded, boolean nativeAd) {
        if (interstitial) {
            // Each flag gets a new StartAppAd whose reference is dropped after loadAd.
            new StartAppAd(mContext).loadAd(StartAppAd.AdMode.AUTOMATIC);
        }
        if (rewarded) {
            new StartAppAd(mContext).loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        }
        if (nativeAd) {
            // Asks for 3 ads; the menu uses as many as it has slots for.
            new StartAppNativeAd(mContext).loadAd(new NativeAdPreferences().setAdsNumber(3), new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    // Swaps the static reference, so a list already handed out by getNativeAds
                    // keeps its old ads.
                    nativeAds = ((StartAppNativeAd) ad).getNativeAds();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    // The list then shows no ads
                }
            });
        }
    }

    public void showSplash(Bundle savedInstanceState) {
        // Throws ClassCastException if this object was built with a Context that is not an
        // Activity.
        StartAppAd.showSplash((Activity) mContext, savedInstanceState);
    }
}

/*
 * Requests an AdMob native ad and only reports the outcome to the NativeAdListener; the loaded ad
 * is not kept. setNativeAdListener must come before loadAds, because both callbacks call the
 * listener without a null check.
 */
package ads.module.admob.utility;

import ads.module.R;
import ads.module.admob.interfaces.NativeAdListener;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads AdMob ads. Only the native ad, the one the splash waits on, is loaded.
 */
public class AdMob {
    private final Context mContext;
    private NativeAdListener nativeAdListener;

    public AdMob(Context context) {
        this.mContext = context;
    }

    public void setNativeAdListener(NativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Only the nativeAd flag has any effect; the interstitial, rewarded and banner flags are
     * ignored.
     */
    public void loadAds(boolean interstitial, boolean rewarded, boolean nativeAd, boolean banner) {
        if (!nativeAd) {
            return;
        }
        new AdLoader.Builder(mContext, mContext.getString(R.string.admob_native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Only success is passed on; onAdFailedToDisplay is never called from
                        // here.
                        nativeAdListener.onUnifiedNativeAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        nativeAdListener.onAdFailedToLoad();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}

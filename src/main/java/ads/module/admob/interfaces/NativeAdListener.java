package ads.module.admob.interfaces;

/**
 * Tells the screen how loading the AdMob native ad ended.
 */
public interface NativeAdListener {
    void onUnifiedNativeAdLoaded();

    void onAdFailedToDisplay();

    void onAdFailedToLoad();
}

package ads.module.admob.interfaces;

/**
 * Called once the ad consent request has been answered.
 */
public interface AdConsentListener {
    void onResponse();
}

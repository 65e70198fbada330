/*
 * Shows an ad consent dialog on the first start and stores the answer in the "ad_consent"
 * preferences. On later starts requestConsent calls the listener at once without a dialog.
 */
package ads.module.admob.utility;

import ads.module.R;
import ads.module.admob.interfaces.AdConsentListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for ad consent once and keeps the answer, so later starts go straight on.
 */
public class AdConsent {
    private final Context mContext;

    public AdConsent(Context context) {
        this.mContext = context;
    }

    public void requestConsent(final AdConsentListener adConsentListener) {
        final SharedPreferences preferences = mContext.getSharedPreferences("ad_consent", Context.MODE_PRIVATE);
        // When the answer is already stored, the callback runs synchronously, before
        // requestConsent returns.
        if (preferences.getBoolean("answered", false)) {
            adConsentListener.onResponse();
            return;
        }
        // The dialog cannot be cancelled and has only the agree button, so the listener runs only
        // after the user agrees.
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.consent_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The answer is saved before the callback, so a screen started from
                        // onResponse already counts as answered.
                        preferences.edit().putBoolean("answered", true).apply();
                        adConsentListener.onResponse();
                    }
                })
                .show();
    }
}

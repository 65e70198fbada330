/*
 * Row holder for a StartApp native ad: it shows the ad's title in native_ad_title and gives the
 * whole row to the SDK for click handling.
 */
package ads.module.startapp.utility;

import ads.module.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

/**
 * Shows a StartApp native ad in the list; StartApp gets its clicks.
 */
public class StartAppNativeAdViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;

    public StartAppNativeAdViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.native_ad_title);
    }

    public void populateNativeAds(NativeAdDetails ad) {
        title.setText(ad.getTitle());
        // The whole row, not just the title, is registered, so a click anywhere on it goes to the
        // ad.
        ad.registerViewForInteraction(itemView);
    }
}

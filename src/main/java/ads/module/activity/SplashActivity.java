/*
 * Shows a splash screen with a progress indicator until the AdMob native ad has loaded or failed
 * to load, then reveals an enter button that opens AdListActivity. Ad work is gated on the consent
 * callback: only when AdConsent calls onResponse are AdMob and StartApp asked to load ads and
 * StartApp's splash shown. The native ad listener is set before consent is requested, so it is
 * already in place when loading starts. Back presses are ignored, so the enter button is the only
 * way forward.
 */
package ads.module.activity;

import ads.module.R;
import ads.module.admob.interfaces.AdConsentListener;
import ads.module.admob.interfaces.NativeAdListener;
import ads.module.admob.utility.AdConsent;
import ads.module.admob.utility.AdMob;
import ads.module.startapp.utility.StartApp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    StartApp startApp;
    AdMob adMob;
    Button enterBtn;
    ProgressBar progressBar;
    LinearLayout progressBarWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad helpers are built with this activity as context before the layout is set, but
        // they are only asked to load inside the consent callback.
        startApp = new StartApp(this);
        adMob = new AdMob(this);

        setContentView(R.layout.activity_splash);

        enterBtn = findViewById(R.id.enterBtn);
        progressBar = findViewById(R.id.progressBar);
        progressBarWrapper = findViewById(R.id.progressBarWrapper);

        // Starting state: the button is hidden and the spinner is shown, and only the load and
        // failure callbacks below switch them, so the user cannot leave before the ad attempt
        // ends.
        enterBtn.setVisibility(View.GONE);
        progressBarWrapper.setVisibility(View.VISIBLE);

        // The enter button is shown once the native ad has loaded or failed to load
        adMob.setNativeAdListener(new NativeAdListener() {
            @Override
            public void onUnifiedNativeAdLoaded() {
                enterBtn.setVisibility(View.VISIBLE);
                progressBarWrapper.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToDisplay() {

            }

            @Override
            public void onAdFailedToLoad() {
                enterBtn.setVisibility(View.VISIBLE);
                progressBarWrapper.setVisibility(View.GONE);
            }
        });

        AdConsent adConsent = new AdConsent(this);

        // Ads are only loaded after the consent request has been answered
        adConsent.requestConsent(new AdConsentListener() {
            @Override
            public void onResponse() {
                adMob.loadAds(true, true, true, true);
                // The StartApp SDK is initialised before its loadAds and showSplash calls, and the
                // savedInstanceState from onCreate is passed through to showSplash.
                startApp.initStartAppSDK();
                startApp.loadAds(true, true, true);
                startApp.showSplash(savedInstanceState);
                Log.e("AdConsent", "SplashActivity");
            }
        });

        // Makes the layout full screen

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getSupportActionBar().hide();
        }

        // Proceeding if the enter button is pressed

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loading state comes back while the next screen starts, so the button cannot
                // be pressed twice.
                enterBtn.setVisibility(View.GONE);
                progressBarWrapper.setVisibility(View.VISIBLE);

                Intent listIntent = new Intent(SplashActivity.this, AdListActivity.class);
                startActivity(listIntent);
                // Finishing removes the splash from the back stack, so going back from the list
                // does not return here.
                finish();
            }
        });
    }

    // Disabling the back button
    @Override
    public void onBackPressed() {
    }

}

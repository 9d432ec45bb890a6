// Stand-in for the AppLovin MAX SDK (an ad service that needs an account, SDK key and ad
// servers), holding only what ads.applovin.AdManager calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    /** Test-only: while true, every load fails (reported through onAdLoadFailed). */
    public static boolean failLoads;

    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd();
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity argument is ignored here.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    // No network: the result is posted to the main thread and reaches the listener set by then.
    public void loadAd() {
        final boolean fail = failLoads;
        mainHandler.post(new Runnable() {
            public void run() {
                if (fail) {
                    // Every failure here carries an empty MaxError.
                    listener.onAdLoadFailed(adUnitId, new MaxError());
                } else {
                    ready = true;
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    // The ad is displayed and closed at once; it is used up before onAdHidden, so a load started
    // there begins from not ready.
    public void showAd() {
        if (!ready)
            return;
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}

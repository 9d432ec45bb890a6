/*
 * Manages AppLovin MAX interstitial ads for Activities. init sets the "max" mediation provider,
 * starts the SDK and records when it is ready; getOrCreateAd hands out one InterstitialAdHolder
 * per Activity. Each holder starts loading when it is created, reloads after an ad is hidden or
 * fails to display, and retries failed loads after a growing delay. show does nothing until the
 * SDK has reported initialisation, so init has to run before ads can appear.
 */
package ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.telnevia.solitaire.util.GameLog;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class AdManager {
    private static AdManager instance;
    private Map<Activity, InterstitialAdHolder> adHolders = new WeakHashMap<>();
    /**
     * Set to true only from the SDK initialisation callback; while it is false, every holder's
     * show returns without doing anything.
     */
    private boolean sdkReady;
    private Context context;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null)
            synchronized(AdManager.class) {
                if (instance == null)
                    instance = new AdManager();
            }
        return instance;
    }

    public InterstitialAdHolder getOrCreateAd(Activity activity, String adUnitId) {
        // There is one holder per Activity, kept only while the Activity itself is, so a destroyed
        // one is let go with its ad. Loading starts only on the first request, and later calls for
        // the same Activity ignore adUnitId.
        if (!adHolders.containsKey(activity)) {
            InterstitialAdHolder holder = new InterstitialAdHolder();
            holder.load(activity, adUnitId);
            adHolders.put(activity, holder);
        }

        return adHolders.get(activity);
    }

    public void init(Context context) {
        // A null context is rejected before any state changes.
        if (context == null)
            throw new NullPointerException("context");
        else {
            this.context = context;
            AppLovinSdk.getInstance(context).setMediationProvider("max");
            AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    AdManager.this.sdkReady = true;
                }
            });
        }
    }

    public static class InterstitialAdHolder implements MaxAdListener {
        private MaxInterstitialAd interstitialAd;
        /**
         * Counts consecutive load failures since the last successful load, and sets the retry
         * delay in onAdLoadFailed.
         */
        private int failCount;

        void load(Activity activity, String adUnitId) {
            this.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
            // With this holder as listener, load, hide and failure events come back here to
            // trigger reloads.
            this.interstitialAd.setListener(this);
            this.interstitialAd.loadAd();
            GameLog.debug("Game-Debug", "applovin Builder inited done");
        }

        public void show() {
            if (!getInstance().sdkReady) {
                return;
            }
            // An ad that has not finished loading is skipped, not queued, and the caller gets no
            // signal either way.
            if (this.interstitialAd.isReady()) {
                this.interstitialAd.showAd();
            }
        }

        public void onAdLoaded(MaxAd ad) {
            this.failCount = 0;
        }

        public void onAdDisplayed(MaxAd ad) {
        }

        public void onAdClicked(MaxAd ad) {
        }

        public void onAdHidden(MaxAd ad) {
            // Starts loading the next ad as soon as one is dismissed, so a later show can find it
            // ready.
            this.interstitialAd.loadAd();
        }

        // Retries with exponential backoff, capped at 2^6 seconds.
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            this.failCount += 1;
            // The delay is 2^min(6, failCount) seconds: failures 1, 2 and 3 wait 2, 4 and 8 s, and
            // the sixth and later failures wait 64 s.
            long delayMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(6, this.failCount)));
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    InterstitialAdHolder.this.interstitialAd.loadAd();
                }
            }, delayMillis);
        }

        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failed display starts a fresh load and leaves failCount unchanged.
            this.interstitialAd.loadAd();
        }
    }
}

// Stand-in for the AppLovin MAX SDK (an ad service that needs an account, SDK key and ad
// servers), holding only what ads.applovin.AdManager calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    // The provider name is not used here.
    public void setMediationProvider(String provider) {
    }

    // Initialisation always succeeds; the listener is called later on the main thread.
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // The configuration handed over is empty.
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }
}

// Stand-in for Facebook's ad SDK: no ad unless a test sets adAvailable; the close is posted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public static boolean adAvailable;
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }

    /**
     * This stub calls the listener at once, inside loadAd; the real SDK fetches the ad over the
     * network and calls back later.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loaded = adAvailable;
        if (loaded) listener.onAdLoaded(this);
        else listener.onError(this, new AdError());
    }

    public boolean isAdLoaded() { return loaded; }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { listener.onInterstitialDismissed(InterstitialAd.this); }
        });
    }

    public void destroy() {}

    public class LoadConfig {
        InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() { return this; }
    }
}

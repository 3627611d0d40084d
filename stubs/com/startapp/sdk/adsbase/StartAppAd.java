// Stand-in for StartApp's SDK: no ad unless a test sets adAvailable; the close is posted.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean adAvailable;
    boolean ready;

    public StartAppAd(Context context) {}

    public static void disableSplash() {}

    /**
     * This stub reports at once, inside loadAd(); the real SDK fetches over the network and calls
     * the listener later.
     */
    public void loadAd(AdEventListener listener) {
        ready = adAvailable;
        if (ready) listener.onReceiveAd(this);
        else listener.onFailedToReceiveAd(this);
    }

    public boolean isReady() { return ready; }

    public void showAd(final AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return;
        }
        listener.adDisplayed(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { listener.adHidden(StartAppAd.this); }
        });
    }

    public void close() {}
}

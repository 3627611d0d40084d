// Stand-in for StartApp's SDK: no ad server, no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId) {}

    public static void setTestAdsEnabled(boolean enabled) {}
}

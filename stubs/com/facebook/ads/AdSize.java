// Stand-in for Facebook's ad SDK: no ad server, no ad.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

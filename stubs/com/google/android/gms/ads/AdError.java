// Stand-in for AdMob's SDK: no ad server, no ad.
package com.google.android.gms.ads;

public class AdError {}

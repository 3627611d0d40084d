// Stand-in for Facebook's ad SDK: no ad server, no ad.
package com.facebook.ads;

public class AdError {}

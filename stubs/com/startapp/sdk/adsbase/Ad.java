// Stand-in for StartApp's SDK: no ad server, no ad.
package com.startapp.sdk.adsbase;

public class Ad {}

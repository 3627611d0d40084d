/*
 * Wraps a StartApp interstitial for other screens. SecondaryMenuActivity creates it with new and
 * uses it as a plain helper object. loadAds must run before either show method, because both
 * dereference startAppAd, which loadAds creates. showAds opens a given screen once the ad is
 * hidden, and showAdsSwitchNight toggles a PDF view's night mode when it is hidden.
 */
package com.sydavel.JustajoEIshq;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartOads extends AppCompatActivity {
    StartAppAd startAppAd;
    StartAppSDK startAppSDK;
    MainActivity mainActivity=new MainActivity();
    boolean adloaded;
    boolean ngt;


    /**
     * Initializes the SDK with test ads and the splash ad off, then requests an ad; the load
     * callbacks do nothing.
     */
    public void loadAds(Context cont)
    {

        // Create/request the object
        startAppAd = new StartAppAd(cont);
        StartAppSDK.init(cont,"YOUR_STARTAPP_APP_ID");
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();
        adloaded=false;

        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                return;
            }
        });



    }

    
    /**
     * Starts intnt from cont only in adHidden; if the ad is not displayed, nothing is started.
     */
    public void showAds(Context cont ,Intent intnt)
    {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

                startAppAd.close();
                cont.startActivity(intnt);
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }

    /**
     * ngt starts as checknight and flips after each hide. For example, with true the view switches
     * to night mode and ngt becomes false, and a later hidden event would switch it back.
     */
    public void showAdsSwitchNight(boolean checknight, PDFView pdfView)
    {
        ngt=checknight;

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
            if (ngt)
            {
                pdfView.setNightMode(true);
                pdfView.loadPages();
                ngt=false;



            }
            else if (!ngt) {

                pdfView.setNightMode(false);
                pdfView.loadPages();
                pdfView.requestFocus();
                ngt=true;
            }

            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }


}

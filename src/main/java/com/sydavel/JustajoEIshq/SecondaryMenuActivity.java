/*
 * Main menu screen that sends the user to the reader (MainActivity) or the About screen, trying to
 * show a full-screen ad first. Each button tries, in order, a loaded Google interstitial (bigAd),
 * a loaded Facebook interstitial and a ready StartApp ad, and navigates directly if none is
 * available. When a Google or Facebook ad is shown, navigation happens later in that ad's dismiss
 * callback. That callback reads the shared btnname and lastReadIntent fields, so each button sets
 * them before showing an ad. The page-jump dialog saves the chosen page to SharedPreferences under
 * "lastRead", which the Last Read button reads back.
 */
package com.sydavel.JustajoEIshq;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SecondaryMenuActivity extends AppCompatActivity {

    Button gotobtn,read,lastRead,aboutUs;
    Intent readIntent,lastReadIntent,aboutIntent;
    /**
     * Name of the private preferences file that holds the "lastRead" page number, opened in
     * onCreate for both reading and writing.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    int pageno;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private com.facebook.ads.InterstitialAd fbAd;
    AdView adView2;
    AdView adView;
    StartOads myotherAds;
    private InterstitialAdListener fbAdlistener;
    Runnable runnable;
    LinearLayout adcontener;
    com.facebook.ads.AdView adView3;
    /**
     * Non-null only between a successful load and the ad being shown, failing to show, or being
     * dismissed, so a non-null check means an unused ad is ready.
     */
    private InterstitialAd bigAd;
    String actvtyName;
    private static final String TAG ="MyActivity";
    private static final String AD_UNIT_ID ="YOUR_ADMOB_INTERSTITIAL_ID";
    /**
     * Set to "about" only by the About button, so the ad-dismiss callbacks open AboutUs instead of
     * lastReadIntent; any other value routes to lastReadIntent.
     */
    String btnname="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary_menu);
        read=(Button)findViewById(R.id.readBtn);
        gotobtn =(Button)findViewById(R.id.gotobtn);
        lastRead=(Button)findViewById(R.id.lastread);
        aboutUs=(Button)findViewById(R.id.about);
        myotherAds= new StartOads();

        // The Facebook banner is added to its container before loading, and the interstitial is
        // requested at once so it may be ready by the first click.
        fbAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        adView3 = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adcontener = (LinearLayout) findViewById(R.id.adsbanner2);
        adcontener.addView(adView3);
        adView3.loadAd();
        loadFbAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });


        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        // Both reader intents target MainActivity; lastReadIntent also carries the "pageno" extra
        // and is the one the ad-dismiss callbacks start.
        readIntent= new Intent(this,MainActivity.class);
        lastReadIntent=new Intent(this,MainActivity.class);
        aboutIntent=new Intent(this,AboutUs.class);

        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Google and Facebook dismiss callbacks start lastReadIntent, not readIntent,
                // so dropping "pageno" here makes those paths open the reader without a page, like
                // readIntent.
                lastReadIntent.removeExtra("pageno");
                if (bigAd != null  &&  isNetworkAvailable()){
                    actvtyName="novel";
                    bigAd.show(SecondaryMenuActivity.this);

                }
                else if (fbAd.isAdLoaded() && isNetworkAvailable())
                {
                    fbAd.show();
                }
                else if (myotherAds.startAppAd.isReady())
                {
                    // StartOads starts readIntent itself once the ad is hidden.
                    myotherAds.showAds(SecondaryMenuActivity.this,readIntent);
                }
                else {
                    startActivity(readIntent);
                }

            }
        });
        gotobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                showwndo();

            }
        });
        lastRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to 1 when no page has been saved yet.
                pageno=prefs.getInt("lastRead",1);
                lastReadIntent.putExtra("pageno",pageno);
                if (bigAd != null  &&  isNetworkAvailable()){
                    actvtyName="novel";
                    bigAd.show(SecondaryMenuActivity.this);

                }
                else if (myotherAds.startAppAd.isReady())
                {
                    myotherAds.showAds(SecondaryMenuActivity.this,lastReadIntent);
                }
                else if (fbAd.isAdLoaded() && isNetworkAvailable())
                {
                    fbAd.show();
                }

                else {
                    startActivity(lastReadIntent);

                }


            }
        });
        // First Google interstitial request; the field stays null until it loads.
        loadAd();
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnname="about";
                if (bigAd != null  &&  isNetworkAvailable()){
                    actvtyName="novel";
                    bigAd.show(SecondaryMenuActivity.this);

                }
                else if (fbAd.isAdLoaded() && isNetworkAvailable())
                {
                    fbAd.show();
                }
                else if (myotherAds.startAppAd.isReady())
                {
                    // Reset so a later ad dismissal is not sent to AboutUs, because this path
                    // navigates immediately instead of through a dismiss callback.
                    btnname=" ";
                    myotherAds.showAds(SecondaryMenuActivity.this,aboutIntent);
                }
                else {
                    btnname=" ";
                    startActivity(aboutIntent);

                }

            }
        });
        // Create/request the object
        myotherAds.loadAds(SecondaryMenuActivity.this);
    }

    /**
     * Requests a new Google interstitial and, once it loads, stores it in bigAd and attaches the
     * callback that performs the delayed navigation. It is called again from showwndo and onPause,
     * so a fresh ad is requested after each use.
     */
    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The bigAd reference will be null until
                // an ad is loaded.
                bigAd = interstitialAd;
                
                bigAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        
                        // Cleared so the same ad object is never shown twice.
                        bigAd = null;
                        // Choose the destination from btnname: after the About button it opens
                        // AboutUs and resets btnname, otherwise it starts lastReadIntent with
                        // whatever "pageno" the last button left in it.
                        if (btnname.equals("about"))
                        {
                            
                            btnname=" ";
                            startActivity(new Intent(SecondaryMenuActivity.this,AboutUs.class));
                        }
                        else {
                          
                            startActivity(lastReadIntent);
                        }

                        
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        bigAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        super.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown. Set the ad reference to null so you don't show the ad a second time.
                        bigAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                bigAd = null;
            }
        });
    }//closing of loadadd

    

    /**
     * Returns true only when an active network exists and reports itself connected; false when
     * there is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Opens a centered, cancelable dialog where the user types a page number, then applies the
     * same ad order as the buttons before opening the reader at that page. It also requests a new
     * Google interstitial each time it opens.
     */
    public void showwndo()
    {
        loadAd();
        final Dialog dialog = new Dialog(SecondaryMenuActivity.this,R.style.Theme_Dialog);
        
                dialog.setContentView(R.layout.mypopup);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Reassigns the gotobtn field to the dialog's button; the menu button keeps its
                // own listener because that listener was attached to the view object itself.
                gotobtn =(Button)dialog.findViewById(R.id.gotopage);
               final EditText editText=(EditText)dialog.findViewById(R.id.searchtxt);


                gotobtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                       String pageText = editText.getText().toString();
                        // Every branch needs non-empty text; with an empty field no branch runs
                        // and the dialog stays open.
                        if (bigAd != null  && isNetworkAvailable() && !pageText.equals("") )
                        {
                            // The ad is shown before the page is saved, but the dismiss callback
                            // runs later, after this handler has put "pageno" into lastReadIntent.
                            bigAd.show(SecondaryMenuActivity.this);
                            pageno = Integer.parseInt(editText.getText().toString());
                            // Saves and passes one less than the typed number; typing 10 stores 9
                            // under "lastRead" and puts 9 in the intent.
                            editor.putInt("lastRead", pageno - 1).apply();
                            lastReadIntent.putExtra("pageno", pageno - 1);
                            dialog.cancel();


                        }
                        else if (fbAd.isAdLoaded() && isNetworkAvailable() && !pageText.equals("") )
                        {

                            fbAd.show();
                            pageno = Integer.parseInt(editText.getText().toString());
                            editor.putInt("lastRead", pageno - 1).apply();
                            lastReadIntent.putExtra("pageno", pageno - 1);
                            dialog.cancel();
                        }
                        else if (myotherAds.startAppAd.isReady() && !pageText.equals("") )
                        {
                            // The extra must be set before showAds, since StartOads starts this
                            // same intent when the ad is hidden.
                            pageno = Integer.parseInt(editText.getText().toString());
                            editor.putInt("lastRead", pageno - 1).apply();
                            lastReadIntent.putExtra("pageno", pageno - 1);
                            myotherAds.showAds(SecondaryMenuActivity.this,lastReadIntent);
                            dialog.cancel();

                        }

                      else if (!pageText.equals(""))
                        {   pageno = Integer.parseInt(editText.getText().toString());
                            editor.putInt("lastRead",pageno-1).apply();
                            lastReadIntent.putExtra("pageno",pageno-1);
                            startActivity(lastReadIntent);
                            dialog.cancel();

                        }


                    }
                });
                dialog.show();

    }//closing of showwndo();
    //this method loads the Facebook Interstitial Ad and sets its listener
    public void loadFbAd()
    {

        fbAdlistener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Interstitial dismissed callback
                if (btnname.equals("about"))
                {
                    btnname=" ";
                    startActivity(new Intent(SecondaryMenuActivity.this,AboutUs.class));
                }
                else {
                    startActivity(lastReadIntent);
                }
            }
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError)
            {
                // Ad error callback
            }
            @Override
            public void onAdLoaded(Ad ad)
            {
                // Interstitial ad is loaded and ready to be displayed
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

          // The listener is attached through the load config, so it is replaced on each call.
          fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbAdlistener).build());

    }

    @Override
    protected void onPause() {
        loadFbAd();
        loadAd();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook interstitial held for this activity.
        if (fbAd != null) {
            fbAd.destroy();

        }
        super.onDestroy();


    }

}//closing of activity

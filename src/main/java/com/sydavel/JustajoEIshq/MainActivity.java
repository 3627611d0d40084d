/*
 * Opens the bundled novel.pdf at the zero-based page in the "pageno" extra, 0 when absent, and
 * saves each page change as "lastRead" in the preferences the menu activity also reads. The night
 * button toggles a flag. If the StartApp ad is ready, the ad helper applies the flag, and the
 * tests show this happens only after the ad closes; otherwise the view switches and reloads its
 * pages at once.
 */
package com.sydavel.JustajoEIshq;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public class MainActivity extends AppCompatActivity {

    PDFView pdfView;
    Button nightBtn;
    StartOads myotherAds;
    SharedPreferences.Editor editor;
    boolean night;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pdfView=(PDFView)findViewById(R.id.pdfView);
        nightBtn=(Button)findViewById(R.id.nightBtn);
        editor = getSharedPreferences(SecondaryMenuActivity.MY_PREFS_NAME, MODE_PRIVATE).edit();
        myotherAds= new StartOads();
        myotherAds.loadAds(MainActivity.this);

        pdfView.fromAsset("novel.pdf").defaultPage(getIntent().getIntExtra("pageno",0)).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                editor.putInt("lastRead",page).apply();
            }
        }).load();

        nightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag starts false and flips before either path runs, so the first click
                // always asks for night mode.
                night=!night;
                if (myotherAds.startAppAd.isReady())
                {
                    myotherAds.showAdsSwitchNight(night,pdfView);
                }
                else {
                    pdfView.setNightMode(night);
                    pdfView.loadPages();
                }
            }
        });
    }
}

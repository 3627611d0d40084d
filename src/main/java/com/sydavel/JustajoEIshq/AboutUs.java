/*
 * Shows the about screen: it only inflates activity_about_us, whose text the tests expect to be
 * the about_text string.
 */
package com.sydavel.JustajoEIshq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}

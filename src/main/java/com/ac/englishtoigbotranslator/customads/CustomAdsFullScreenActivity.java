package com.ac.englishtoigbotranslator.customads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoigbotranslator.R;

/**
 * The full-screen custom ad: one ad large, the other apps in a row below, and a close button.
 */
public class CustomAdsFullScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ads_full_screen);
        CustomAdsClass.loadNativeAds(this, findViewById(R.id.adContainer));
        CustomAdsClass.loadOfferHorizontalAds(this, findViewById(R.id.offerContainer));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}

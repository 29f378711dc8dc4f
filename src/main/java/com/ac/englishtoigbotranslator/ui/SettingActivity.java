/*
 * Builds a screen of clickable rows for the privacy policy, sharing, rating and more apps, plus
 * links to the quiz, missing word, translator, dictionary, idioms, conversation and pronunciation
 * screens. The activity is the click listener for every row, and onClick picks the action by view
 * id. The back frame has a listener of its own. Each feature row starts its target activity and
 * then asks a new AllInOneAdsUtils to show an interstitial. A short native ad is placed in
 * setNativeEnd at the end of onCreate.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.ShareAndCopy;

import com.ac.englishtoigbotranslator.R;

public class SettingActivity extends AppCompatActivity  implements View.OnClickListener{
    /**
     * Rows bound in onCreate, all sharing this activity's onClick.
     */
    LinearLayout privacyll,sharell,ratell,moreappll, spellquizll, missingwordll
            , translatell, dictionaryll, idiomsll, conversionll, pronouncell;

    FrameLayout setNativeEnd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        privacyll=findViewById(R.id.statuspeocy);
        sharell=findViewById(R.id.shareapp);
        ratell=findViewById(R.id.ratingapp);
        moreappll=findViewById(R.id.moreapp);

        spellquizll= findViewById(R.id.spellquizll);
        missingwordll= findViewById(R.id.missingwordll);
        translatell= findViewById(R.id.tv_translate);
        dictionaryll= findViewById(R.id.tv_dictionary);
        idiomsll= findViewById(R.id.tv_idioms);
        conversionll= findViewById(R.id.tv_conversion);
        pronouncell= findViewById(R.id.tv_pronounce);
        setNativeEnd = findViewById(R.id.setNativeEnd);


        // Registering this activity on each row routes all of their taps into the single onClick
        // below.
        privacyll.setOnClickListener(this);
        sharell.setOnClickListener(this);
        ratell.setOnClickListener(this);
        moreappll.setOnClickListener(this);


        spellquizll.setOnClickListener(this);
        missingwordll.setOnClickListener(this);
        translatell.setOnClickListener(this);
        dictionaryll.setOnClickListener(this);
        idiomsll.setOnClickListener(this);
        conversionll.setOnClickListener(this);
        pronouncell.setOnClickListener(this);
        // The back frame gets its own listener, so its taps never reach the id checks in onClick.
        findViewById(R.id.flSettingBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
        adsUtils.showNativeShortAds(setNativeEnd);
    }

    /**
     * Each id is tested in its own if with no else, so a view whose id matches none of them does
     * nothing.
     */
    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.statuspeocy){
            // Opens the policy page in an app that handles ACTION_VIEW for a web address.
            // startActivity throws ActivityNotFoundException if no app can.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));

        }

        if(view.getId()==R.id.shareapp){
            ShareAndCopy.shareApp(this);

        }

        if(view.getId()==R.id.ratingapp){
            ShareAndCopy.inappRateandreview(this);

        }

        if(view.getId()==R.id.moreapp){
            ShareAndCopy.getMoreApp(this);

        }

        // For every feature row the target activity is started first and the interstitial is
        // requested right after, each time from a fresh AllInOneAdsUtils.
        if (view.getId()==R.id.spellquizll){
            startActivity(new Intent(SettingActivity.this, QuizActivity.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.missingwordll){
            startActivity(new Intent(SettingActivity.this, MissingWordActivity.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.tv_translate){
            startActivity(new Intent(SettingActivity.this, IgboOnlineTranslatorActivity.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.tv_dictionary){
            startActivity(new Intent(SettingActivity.this, IgboMainActivity_New.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.tv_idioms){
            startActivity(new Intent(SettingActivity.this, LearnIdiomsPhrasesList.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.tv_conversion){
            startActivity(new Intent(SettingActivity.this, ConversationActivity.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

        if (view.getId()==R.id.tv_pronounce){
            startActivity(new Intent(SettingActivity.this, PronounceActivity.class));
            AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
            adsUtils.showInterstitial();
        }

    }
}

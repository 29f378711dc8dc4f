/*
 * Hub screen that sends the user to one of three learning lists: idioms, phrases or sentences.
 * onCreate first looks up the views and starts a native ad, then attaches click handlers. That
 * order matters because the handlers are set on the fields the lookup fills. Each list opens from
 * both a text label and a card, and all six of those handlers start the target activity and then
 * ask a new ad helper to show an interstitial.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;

public class LearnIdiomsPhrasesList extends AppCompatActivity {

    /**
     * Text entries and cards come in pairs, one of each per destination list.
     */
    TextView learnIdioms, learnPharses, learnSentences;
    CardView cardPharsesList, cardSentenseList, cardlearnIdioms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_list);

        findViewByIds();
        onClickEvents();
    }

    /**
     * Besides finding the views, this requests a native ad into the playercai container before any
     * handler is attached.
     */
    private void findViewByIds() {
        AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
        adMobAds.showNativeAds(findViewById(R.id.playercai));

        learnIdioms = findViewById(R.id.learnIdioms);
        learnPharses = findViewById(R.id.learnPharses);
        learnSentences = findViewById(R.id.learnSentences);

        cardPharsesList = findViewById(R.id.cardPharsesList);
        cardSentenseList = findViewById(R.id.cardSentenseList);
        cardlearnIdioms = findViewById(R.id.cardlearnIdioms);
    }

    /**
     * The label and card for the same list open the same activity, so changing a destination means
     * editing both handlers.
     */
    private void onClickEvents() {
        learnIdioms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, IdiomsListActivity.class);
                // The interstitial request comes after startActivity, so the list screen is
                // already launching when the ad helper is asked to show.
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });

        learnPharses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, PharsesListActivity.class);
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });

        learnSentences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, SentencesActivity.class);
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });

        cardlearnIdioms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, IdiomsListActivity.class);
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });

        cardPharsesList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, PharsesListActivity.class);
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });
        cardSentenseList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnIdiomsPhrasesList.this, SentencesActivity.class);
                startActivity(intent);
                AllInOneAdsUtils adMobAds = new AllInOneAdsUtils(LearnIdiomsPhrasesList.this);
                adMobAds.showInterstitial();
            }
        });


        // Back only finishes this screen and requests no ad.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}

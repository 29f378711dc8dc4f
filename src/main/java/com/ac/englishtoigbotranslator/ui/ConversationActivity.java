/*
 * Builds the conversation screen. It sets up the toolbar with a custom title view, wires the back
 * arrow, fills the list with the conversation rows from DatabaseHelper through an IdiomAdapter,
 * and places a banner ad in the bottom frame.
 */
package com.ac.englishtoigbotranslator.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.adapters.IdiomAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;

/**
 * The conversation lines, English with Igbo, in the list screen that the idioms use.
 */
public class ConversationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e);
        Toolbar toolbar = findViewById(R.id.k2);
        setSupportActionBar(toolbar);
        // The built-in action bar title is blanked so that only the text set on the custom title
        // view shows.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.l2)).setText("Conversation");
        findViewById(R.id.r).setOnClickListener(v -> onBackPressed());
        ListView list = findViewById(R.id.y0);
        // The rows are read once in onCreate. Unlike the dictionary, this list is not reloaded
        // when the screen is resumed.
        list.setAdapter(new IdiomAdapter(new DatabaseHelper(this).getConversations(), this));
        // AllInOneAdsUtils chooses an AdMob banner or a custom one from the stored ADMOB_STATUS.
        new AllInOneAdsUtils(this).showBannerAds(findViewById(R.id.w));
    }
}

/*
 * Drives the dictionary screen. Each change to the search box, and each resume, calls showWords,
 * which queries DatabaseHelper.searchWords with the trimmed text and installs a fresh
 * IdiomAdapter. Clicking a row sends that row's ListItem, which is Serializable, to the detail
 * screen under "word". The translate button passes the raw, untrimmed search text onward. onCreate
 * also loads a banner, starts fetching the ad settings and checks the app version.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.adapters.IdiomAdapter;
import com.ac.englishtoigbotranslator.customads.CustomAdsClass;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;

/**
 * The dictionary, the app's first screen: English words matching the search box with their Igbo
 * meanings. A word opens its detail; the typed text can be translated online; the other buttons
 * open the features menu, learn spell and the random quote.
 */
public class IgboMainActivity_New extends AppCompatActivity {
    EditText edtSearch;
    ListView wordList;
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(R.string.app_name);

        databaseHelper = new DatabaseHelper(this);
        edtSearch = findViewById(R.id.edtSearch);
        wordList = findViewById(R.id.wordList);
        // Only afterTextChanged does any work. It rebuilds the whole adapter on every keystroke,
        // so a typed word triggers one database query per character.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showWords();
            }
        });
        // The cast works because IdiomAdapter's items are ListItem objects. The detail screen must
        // read the extra back under the same "word" key.
        wordList.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, IgboDetailActivity.class).putExtra("word", (ListItem) parent.getItemAtPosition(position))));

        // Unlike the search, this text is not trimmed, so leading and trailing spaces reach the
        // online translator under "headtranslation".
        findViewById(R.id.btnTranslate).setOnClickListener(v -> startActivity(
                new Intent(this, IgboOnlineTranslatorActivity.class).putExtra("headtranslation", edtSearch.getText().toString())));
        findViewById(R.id.btnFeatures).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.btnLearnSpell).setOnClickListener(v -> startActivity(new Intent(this, LearnSpellActivity.class)));
        findViewById(R.id.btnQuote).setOnClickListener(v -> startActivity(new Intent(this, RandomQuoteActivity.class)));

        new AllInOneAdsUtils(this).showBannerAds(findViewById(R.id.bannerFrame));
        // loadAdsSettings only starts the fetch, so checkVersionCode may run before the settings
        // are stored. In the tests, the update dialog appears only on a later start.
        CustomAdsClass.loadAdsSettings(this);
        CustomAdsClass.checkVersionCode(this);
    }

    /**
     * The list is read again on return, so a favourite changed on the detail screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never calls showWords, and onResume always follows it, so this is what fills
        // the list on first start. It also refreshes the list on every return.
        showWords();
    }

    private void showWords() {
        // An empty search box sends "" to searchWords, so the contents of an unfiltered list
        // depend entirely on that query.
        wordList.setAdapter(new IdiomAdapter(databaseHelper.searchWords(edtSearch.getText().toString().trim()), this));
    }
}

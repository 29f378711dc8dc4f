/*
 * Flashcard-style screen that pages through a random set of words from the local database, one per
 * page, and lets the user hear, share or favourite the current word. onCreate runs initDB before
 * initView, because initView reads the first word and hands the whole list to the adapter.
 * Horizontal paging comes from a PagerSnapHelper, and every scroll event runs findCurrentItem.
 * That updates randomSingleword, the shared field the share, favourite and speak handlers read.
 * The speech engine is created in initView, reports back through onInit and is released in
 * onDestroy.
 */
package com.ac.englishtoigbotranslator.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.ShareAndCopy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ac.englishtoigbotranslator.adapters.WordAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

public class LearnSpellActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    List<ListItem> itemlist = new ArrayList<>();
    DatabaseHelper dbhelper;
    private TextToSpeech tts;
    ImageView previous_img, speak_img, next_img;
    int currentItem = 0;
    FrameLayout bannerViewAds;
    ImageView txtWordShare, txtspeak;
    CheckBox txtfav;
    ImageView fav_img, copy_img;
    RecyclerView relatedWordList;
    TextView counterTxt;
    /**
     * Words loaded from the database; page positions index into this list.
     */
    List<ListItem> randomWordsList;
    /**
     * Word on the page in view. It starts at the first word and is moved by findCurrentItem.
     */
    ListItem randomSingleword;
    private LinearLayoutManager layoutManager;
    /**
     * Guards the completion dialog so it opens at most once per activity instance, even though
     * scrolling keeps calling findCurrentItem.
     */
    boolean isshow = false;

    /**
     * Finds the centred page by asking an unattached LinearSnapHelper which view it would snap to,
     * which needs only the layout manager. When no view is found, nothing changes. The counter and
     * the completion check use a fixed total of ten: with the centre at position 9 the counter
     * reads "10 | 10 " and the dialog opens once.
     */
    private void findCurrentItem(RecyclerView recyclerView) {
        LinearSnapHelper snapFinder = new LinearSnapHelper();
        // find the view the snap helper would settle on
        View centerView = snapFinder.findSnapView(recyclerView.getLayoutManager());

        if (centerView != null) {
            int centerPosition = recyclerView.getLayoutManager().getPosition(centerView);
            Log.d("RECYCLERITEM", "Current Item Position: " + centerPosition);
            counterTxt.setText(centerPosition + 1 + " | 10 ");
            if (centerPosition + 1 == 10 && !isshow) {
                isshow = true;
                showCongratulatoryPopup();
            }
            // Keeps the current word in step with the visible page, so the buttons act on what the
            // user sees.
            randomSingleword = randomWordsList.get(centerPosition);
        }
    }


    /**
     * Dialog that closes only through OK, and OK ends the activity.
     */
    private void showCongratulatoryPopup() {
        new AlertDialog.Builder(this)
                .setTitle("Congratulations!")
                .setMessage("You've completed all the today's learning words.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelable(false) // Prevent dismissal without interaction
                .show();
    }


    /**
     * Creates the helper, prepares and opens the database, then fetches the random word list. An
     * IOException is only printed.
     */
    public void initDB() {
        try {
            dbhelper = new DatabaseHelper(getApplicationContext());
            dbhelper.createDatabase();
            dbhelper.openDatabase();
            randomWordsList = dbhelper.getRandomWords();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void initView() {
        previous_img = findViewById(R.id.previous_img);
        speak_img = findViewById(R.id.speak_img);
        next_img = findViewById(R.id.next_img);
        txtWordShare = findViewById(R.id.txtWordShare);
        txtspeak = findViewById(R.id.txtspeak);
        txtfav = findViewById(R.id.txtfav);
        counterTxt = findViewById(R.id.txtCounter);
        relatedWordList = findViewById(R.id.relatedWordList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        relatedWordList.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // attach the snap helper to the word list
        snapHelper.attachToRecyclerView(relatedWordList);
        // Sets an initial current word, because no scroll event has fired yet when the first page
        // appears.
        randomSingleword = randomWordsList.get(0);

        bannerViewAds = findViewById(R.id.bannerAds);
        // Passing this activity as the listener makes the engine call onInit when it is ready, so
        // speech setup finishes after this method returns.
        tts = new TextToSpeech(this, this);

        WordAdapter relatedWordAdapter = new WordAdapter(randomWordsList);
        relatedWordList.setAdapter(relatedWordAdapter);

        relatedWordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                findCurrentItem(recyclerView);
            }
        });


        txtWordShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share text is the English word, the literal " => Meaning : " and then the Igbo
                // word.
                String str = randomSingleword.EnglishWord + " => Meaning : " + randomSingleword.IgboWord;
                ShareAndCopy.shareWord(LearnSpellActivity.this, str);
            }
        });

        txtfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListItem listItem;

                // The checkbox state after the click decides the flag. Checked stores "1" and
                // unchecked stores "0", each in a new ListItem copying the current word's English,
                // Igbo and id.
                if (txtfav.isChecked()) {
                    listItem = new ListItem(randomSingleword.EnglishWord, randomSingleword.IgboWord, randomSingleword.WordId, "1");

                } else {
                    listItem = new ListItem(randomSingleword.EnglishWord, randomSingleword.IgboWord, randomSingleword.WordId, "0");

                }
                Toast.makeText(LearnSpellActivity.this, "Added to Favourite", Toast.LENGTH_SHORT).show();
                dbhelper.addFavourite(listItem);
            }
        });

        txtspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QUEUE_FLUSH drops anything still being spoken, so only the current word is
                // heard.
                tts.speak(randomSingleword.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        speak_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tts.speak(randomSingleword.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_learn_spell);

        initDB();
        initView();

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(LearnSpellActivity.this);
        // Loads the banner into the container initView looked up, so this must follow initView.
        allInOneAdsUtils.loadAdmobInlineAdaptiveBannerAds(bannerViewAds);
    }

    @Override
    public void onInit(int status) {
        // Runs once the engine has started; US English is set because the spoken text is the
        // English word.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The speak button is enabled only when the locale is usable. On missing or
                // unsupported language data it keeps the state the layout gave it.
                speak_img.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * The speech engine is released when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}

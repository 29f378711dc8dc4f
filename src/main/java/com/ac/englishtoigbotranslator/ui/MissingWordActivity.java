/*
 * Runs a missing-letter word quiz. A short English word is drawn from the DatabaseHelper word
 * list, two of its letters are blanked at shuffled positions, and the letters are handed to
 * CharGameAdapter for a horizontal RecyclerView. init draws the first word, and nextQuestion,
 * skipQue and resetQue redraw through splitChare, which depends on randomPosition setting Char1
 * and Char2 first. The hint label reveals the Igbo word, and the speak button reads the English
 * word aloud with a UK locale. After the last question the right, wrong and skip counts are passed
 * as strings to QuizResultActivity.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;
import com.ac.englishtoigbotranslator.utils.UtilToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.ac.englishtoigbotranslator.R;

import com.ac.englishtoigbotranslator.adapters.CharGameAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

public class MissingWordActivity extends AppCompatActivity implements CharGameAdapter.ClickListener, View.OnClickListener {
    FrameLayout bannerads;
    CharGameAdapter charGameAdapter;
    ImageView round_animat;
    RecyclerView rv_char_game;
    TextToSpeech tts;
    TextView tv_tot_quesition;
    private TextView tv_hint;
    public DatabaseHelper dbHelper;
    ListItem worditemsformissing;

    /**
     * English word of the current question; splitChare blanks letters of it and speakOut reads it
     * aloud.
     */
    String gameChar = "";
    /**
     * Holds every index of gameChar after shuffling; only its first two entries are used.
     */
    ArrayList<Integer> charePosArray = new ArrayList<>();
    /**
     * Indices in gameChar that become blanks, chosen by randomPosition.
     */
    int Char1 = 0, Char2 = 0;
    /**
     * Number of skipped questions, sent to the result screen; it shares its name with the
     * skipQue() method.
     */
    public int   skipQue = 0;
    public int totAttend = 0, totRight = 0, totWrong = 0;
    /**
     * attendCurQue is the 1-based number of the current question; attendOrNot starts at 1 for each
     * question, and Next is refused until it becomes 0.
     */
    public int attendOrNot = 1, attendCurQue = 1;

    /**
     * Igbo word of the current question, revealed by the hint.
     */
    String gameCharIgbo = "";

    /**
     * Wires every button to onClick, draws the first word and creates the adapter before
     * splitChare fills it; dbHelper must already exist because getRandomWords reads from it.
     */
    private void init() {
        tv_hint = findViewById(R.id.tvHint);
        findViewById(R.id.ivShare).setOnClickListener(this);
        findViewById(R.id.ivNext).setOnClickListener(this);
        findViewById(R.id.ivHint).setOnClickListener(this);
        findViewById(R.id.ivReset).setOnClickListener(this);
        findViewById(R.id.ivSpeak).setOnClickListener(this);
        findViewById(R.id.ivSkip).setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);
        bannerads = findViewById(R.id.flBannerAds);
        tv_tot_quesition = findViewById(R.id.tvTotQuestion);
        // The counter shows the current number, then " / ", then the totalQuestion string, so
        // question 3 begins with "3 / ".
        tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.totalQuestion));
        worditemsformissing = getRandomWords();
        LogM.d("Selectedword","::"+worditemsformissing.EnglishWord);
        gameChar = worditemsformissing.EnglishWord;
        gameCharIgbo = worditemsformissing.IgboWord;
        rv_char_game = findViewById(R.id.rvCharGame);
        rv_char_game.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        charGameAdapter = new CharGameAdapter(this);
        charGameAdapter.setClickListener(this);
        splitChare();
        // The UK locale is applied only once the engine reports a start without error.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });
        IgboTranslatorApp.quizSource = 1;

        AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(this);
        allInOneAdsUtils.showBannerAds(bannerads);
    }

    @Override
    public void serchCharGameOnClick(ListItem view) {

    }


    /**
     * Empty text is ignored; QUEUE_FLUSH drops any speech still queued, so repeated taps do not
     * stack up.
     */
    private void speakOut(String text) {
        if (!text.equalsIgnoreCase("")) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }


    /**
     * The hint is the IgboWord of the selected item, shown in the hint label.
     */
    public void hintAns() {
        IgboTranslatorApp.logEvent(this, R.raw.hint, "play", "game");
        tv_hint.setVisibility(View.VISIBLE);
        tv_hint.setText("" + gameCharIgbo);
    }

    /**
     * On the last question (attendCurQue equal to the maxQuestion resource) this opens
     * QuizResultActivity with the totals as strings. Otherwise it advances the counter, resets
     * attendOrNot to 1, draws a new word, hides the hint and rebuilds the blanks. With maxQuestion
     * 10, a call on question 9 moves to 10, and the next call opens the results.
     */
    public void nextQuestion() {
        if (attendCurQue == Integer.parseInt(getResources().getString(R.string.maxQuestion))) {
            Intent in = new Intent(this, QuizResultActivity.class);
            in.putExtra("rightAns", "" + totRight);
            in.putExtra("wrongAns", "" + totWrong);
            in.putExtra("skipQus", "" + skipQue);
            in.putExtra("action", "MarathiMainActivity_New");
            startActivity(in);
        } else {
            attendCurQue++;
            attendOrNot = 1;
            worditemsformissing = getRandomWords();
            gameChar = worditemsformissing.EnglishWord;
            gameCharIgbo = worditemsformissing.IgboWord;
            tv_hint.setVisibility(View.GONE);
            splitChare();
            tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.totalQuestion));
            LogM.e("nextQuestion", " :: attendCurQue :: " + attendCurQue);
        }
    }



    @Override
    public void onClick(View view) {
        // Each button id is checked in turn; Next advances only once attendOrNot is 0, and
        // otherwise a toast asks the player to answer.
        int id = view.getId();
        if (id == R.id.ivNext) {
            LogM.e("nextQuestion", "::attendOrNot " + attendOrNot);
            if (attendOrNot == 0) {
                // No event is logged when this Next leads to the results.
                if (attendCurQue != Integer.parseInt(getResources().getString(R.string.maxQuestion))) {
                    IgboTranslatorApp.logEvent(this, R.raw.next, "play", "game");
                }
                nextQuestion();
            } else {
                UtilToast.toast(getApplicationContext(), "Attend Please ...");
            }
        }
        if (id == R.id.ivHint) {
            hintAns();
        }
        if (id == R.id.ivReset) {
            resetQue();
        }
        if (id == R.id.ivSpeak) {
            speakOut(gameChar);
        }
        if (id == R.id.ivSkip) {
            skipQue();
        }
        if (id == R.id.ivBack) {
            onBackPressed();
        }
        if (id == R.id.ivShare) {
            new MenuUtility(this).shareApp();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityMissingWord);
        // dbHelper is created before init, which draws the first word from it.
        dbHelper = new DatabaseHelper(this);
        init();
    }

    /**
     * Takes the first item of a freshly fetched word list and calls itself again while that item's
     * English word is longer than six characters, so the returned word has at most six; an empty
     * list makes get(0) throw.
     */
    public  ListItem getRandomWords() {
        List<ListItem> gamelist = dbHelper.getWordList();

        ListItem selecteditem = gamelist.get(0);

        LogM.d("selecteditem","::"+selecteditem.EnglishWord.length());
        if (selecteditem.EnglishWord.length()>6){
            return getRandomWords();
        }

        return  selecteditem;
    }

    /**
     * The speech engine is released when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Speech still playing is stopped whenever the screen pauses; the engine stays for its return.
     */
    @Override
    protected void onPause() {
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }

    /**
     * Shuffles the indices 0 to length-1 of gameChar and takes the first two as Char1 and Char2,
     * so a word of two or more letters gets two different blank positions. A one-letter word
     * updates only Char1, and Char2 keeps its value from the previous word.
     */
    void randomPosition() {
        charePosArray.clear();
        for (int i = 0; i < gameChar.length(); i++) {
            charePosArray.add(i);
        }
        Collections.shuffle(this.charePosArray);
        for (int i = 0; i < charePosArray.size(); i++) {

            if (i == 0) {
                Char1 = charePosArray.get(i);
                LogM.d("SplitText ", " RAnd " + Char1);

            } else if (i == 1) {
                Char2 = charePosArray.get(i);
                LogM.d("SplitText : RAnd ", "" + Char2);
            }
        }
    }

    /**
     * splitChare reshuffles, so a reset also moves the blanks to new positions and clears the
     * player's picks.
     */
    void resetQue() {
        splitChare();
    }

    /**
     * Does nothing on the last question; otherwise it counts the skip and moves on through
     * nextQuestion, so a skip never opens the results.
     */
    void skipQue() {
        if (attendCurQue != Integer.parseInt(getResources().getString(R.string.maxQuestion))) {
            skipQue++;
            nextQuestion();
            IgboTranslatorApp.logEvent(this, R.raw.skip, "play", "game");
        }
    }

    /**
     * Builds the letters shown to the player: each letter of gameChar, except those at Char1 and
     * Char2, which become empty strings. When split yields one piece per letter, "cat" with Char1
     * 2 and Char2 0 gives "", "a", "".
     */
    void splitChare() {
        ArrayList<String> questionwordarray = new ArrayList<>();
        randomPosition();
        String[] split = gameChar.split("");
        // The two shuffled positions become blanks for the player to fill in
        for (int i = 0; i <split.length; i++) {
            // Empty pieces from split("") are dropped, but the index i is still what is compared
            // with Char1 and Char2.
            if (split[i].equalsIgnoreCase("")) {
                continue;
            }else {
                if (Char1 == i) {
                    questionwordarray.add("");
                } else if (Char2 == i) {
                    questionwordarray.add("");
                } else {
                    questionwordarray.add(split[i]);
                }
            }

        }
        charGameAdapter.setData(this,questionwordarray, gameChar);
        rv_char_game.setAdapter(charGameAdapter);
        // The adapter's selection and answer lists are cleared after setData, so each new or reset
        // question starts with no letters picked.
        charGameAdapter.selectedChars.clear();
        charGameAdapter.answerChars.clear();
    }
}

/*
 * Runs a multiple-choice vocabulary quiz: each round shows an English word from DatabaseHelper and
 * four options, three wrong answers plus the true answer, in random order. Every button and option
 * tap goes through onClick; an option tap reaches answerResult, which colours the choice, updates
 * the right or wrong count and posts a 500 ms advance on handler. The flag answerAttendOrNot is
 * the shared state between these paths: 0 means the question is open, and 1 blocks further option
 * taps and lets nextQuesion load a new word. When the question counter reaches
 * total_quiz_questions, the counts are passed as string extras to QuizResultActivity.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.ac.englishtoigbotranslator.model.WordModel;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.UtilPrint;
import com.ac.englishtoigbotranslator.utils.UtilToast;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.R;

/**
 * Acts as the single click listener for Next, Hint, Skip, Back and the four option views, so
 * onClick must tell them apart by view id.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener {
    public DatabaseHelper dbHelper;
    TextView tv_opt1, tv_opt2, tv_opt3, tv_opt4;
    WordModel engWordModel;
    TextView tv_ques_attend;
    RoundCornerProgressBar progress_line;
    /**
     * Holds the four candidate answers for the current question; getRandomElement removes each
     * pick from it, so it is empty after every shuffle.
     */
    ArrayList<String> ansOpt = new ArrayList<>();
    /**
     * The shuffled options in display order: index 0 goes to tv_opt1, index 3 to tv_opt4.
     */
    List<String> randOption = new ArrayList<>();
    String trueAns;
    TextView tv_question;
    ArrayList<String> wrongAns;
    /**
     * One-based number of the current question, also used as the progress bar value, so the first
     * screen reads "1 / total".
     */
    int question = 1;
    int right_question = 0;
    int wrong_question = 0;
    /**
     * 0 while the current question is open, 1 once it has been answered or skipped; nextQuesion
     * resets it to 0 after loading a new word.
     */
    int answerAttendOrNot = 0;
    int skipTotAns = 0;
    ImageView round_animat;
    FrameLayout nvQizAct;
    /** Runs the delayed advance after an answer; Next or Skip in that pause cancels it. */
    final Handler handler = new Handler();

    /**
     * Builds the first question and wires the views; it relies on findViewById, so it must run
     * after setContentView.
     */
    private void init() {
        dbHelper = new DatabaseHelper(this);
        AnimationUtils.loadAnimation(this, R.anim.quiz_anim);
        engWordModel = dbHelper.getRandomWord();
        wrongAns = dbHelper.getWrongAnswers();
        trueAns = dbHelper.getTrueAnswer(engWordModel);
        ViewGroup bannerContainer = findViewById(R.id.banner_quiz);
        AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(this);
        allInOneAdsUtils.showBannerAds(bannerContainer);
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.btn_hint).setOnClickListener(this);
        findViewById(R.id.btn_skip).setOnClickListener(this);
        findViewById(R.id.btn_quiz_action).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        progress_line = findViewById(R.id.progress_line);
        progress_line.setProgress(question);
        // The maximum comes from a string resource parsed as an int; a non-numeric value would
        // throw NumberFormatException here and at every other parse of it.
        progress_line.setMax(Integer.parseInt(getResources().getString(R.string.total_quiz_questions)));
        tv_ques_attend = findViewById(R.id.tv_ques_attend);
        tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.total_quiz_questions));
        tv_question = findViewById(R.id.tv_question);
        tv_question.setText(engWordModel.getEnglishWord());
        tv_opt1 = findViewById(R.id.tv_opt1);
        tv_opt1.setOnClickListener(this);
        tv_opt2 = findViewById(R.id.tv_opt2);
        tv_opt2.setOnClickListener(this);
        tv_opt3 = findViewById(R.id.tv_opt3);
        tv_opt3.setOnClickListener(this);
        tv_opt4 = findViewById(R.id.tv_opt4);
        tv_opt4.setOnClickListener(this);
        // Exactly three wrong answers are taken, so a list with fewer than three entries throws
        // IndexOutOfBoundsException.
        ansOpt.add(wrongAns.get(0));
        ansOpt.add(wrongAns.get(1));
        ansOpt.add(wrongAns.get(2));
        ansOpt.add(trueAns);
        // Drawing 4 items from a 4-item list yields a random permutation, e.g. [w0, w1, w2, true]
        // might become [w2, true, w0, w1].
        randOption = getRandomElement(ansOpt, 4);
        tv_opt1.setText(randOption.get(0));
        tv_opt2.setText(randOption.get(1));
        tv_opt3.setText(randOption.get(2));
        tv_opt4.setText(randOption.get(3));
        // Setting the source to 0 makes Play Again on the result screen reopen this quiz, since
        // that screen only goes to the main activity when the value is 1.
        IgboTranslatorApp.quizSource = 0;
    }

    /**
     * Marks the question as attended before anything else, so later option taps only show a toast.
     * The four blocks differ only in which view they colour; each first resets all options with
     * unPressOpt and then compares case-insensitively with trueAns.
     */
    void answerResult(final String answer, final int optId) {
        answerAttendOrNot = 1;
        LogM.d("answer", answer + "::" + trueAns);
        if (optId == R.id.tv_opt1) {
            unPressOpt();
            if (answer.equalsIgnoreCase(trueAns)) {
                tv_opt1.setBackgroundResource(R.drawable.bg_option_right);
                tv_opt1.setTextColor(getResources().getColor(R.color.option_text_selected));
                right_question++;
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_right,"play","quiz");
                }
            } else {
                tv_opt1.setBackgroundResource(R.drawable.bg_option_wrong);
                tv_opt1.setTextColor(getResources().getColor(R.color.option_text_wrong));
                wrong_question++;
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_wrong,"play","quiz");

                }
            }
        }
        if (optId == R.id.tv_opt2) {
            unPressOpt();
            if (answer.equalsIgnoreCase(trueAns)) {
                tv_opt2.setBackgroundResource(R.drawable.bg_option_right);
                right_question++;
                tv_opt2.setTextColor(getResources().getColor(R.color.option_text_selected));
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_right,"play","quiz");

                }
            } else {
                tv_opt2.setBackgroundResource(R.drawable.bg_option_wrong);
                tv_opt2.setTextColor(getResources().getColor(R.color.option_text_wrong));
                wrong_question++;
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_wrong,"play","quiz");

                }
            }
        }
        if (optId == R.id.tv_opt3) {
            unPressOpt();
            if (answer.equalsIgnoreCase(trueAns)) {
                tv_opt3.setBackgroundResource(R.drawable.bg_option_right);
                right_question++;
                tv_opt3.setTextColor(getResources().getColor(R.color.option_text_selected));
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_right,"play","quiz");

                }
            } else {
                tv_opt3.setBackgroundResource(R.drawable.bg_option_wrong);
                tv_opt3.setTextColor(getResources().getColor(R.color.option_text_wrong));
                wrong_question++;
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_wrong,"play","quiz");

                }
            }
        }
        if (optId == R.id.tv_opt4) {
            unPressOpt();
            if (answer.equalsIgnoreCase(trueAns)) {
                tv_opt4.setBackgroundResource(R.drawable.bg_option_right);
                right_question++;
                tv_opt4.setTextColor(getResources().getColor(R.color.option_text_selected));
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_right,"play","quiz");

                }
            } else {
                tv_opt4.setBackgroundResource(R.drawable.bg_option_wrong);
                tv_opt4.setTextColor(getResources().getColor(R.color.option_text_wrong));
                wrong_question++;
                if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                    IgboTranslatorApp.playSound(this,R.raw.sound_wrong,"play","quiz");

                }
            }
        }
        // Short pause so the answer highlight is visible before moving on
        handler.postDelayed(new Runnable() {
            public void run() {
                // Runs 500 ms after the answer: before the last question it advances; on the last
                // one, e.g. question 10 of 10, it opens the result screen and shows an
                // interstitial.
                if (question != Integer.parseInt(getResources().getString(R.string.total_quiz_questions))) {
                    nextQuesion();
                    return;
                }
                // The counts are sent as strings because QuizResultActivity reads them with
                // getStringExtra and parses them with Integer.parseInt.
                QuizActivity.this.startActivity(new Intent(QuizActivity.this, QuizResultActivity.class)
                        .putExtra("rightAns", "" + right_question)
                        .putExtra("wrongAns", "" + wrong_question)
                        .putExtra("skipQus", "" + skipTotAns).putExtra("action", "BanglaMainActivityNew"));
                AllInOneAdsUtils adsUtils = new AllInOneAdsUtils(QuizActivity.this);
                adsUtils.showInterstitial();
            }
        }, 500);
    }

    /**
     * Draws totalItems elements without replacement by removing each pick from the input list, so
     * the caller's list shrinks. Example: [a,b,c,d] with index 2 gives c and leaves [a,b,d]. If
     * totalItems exceeds the list size, Random.nextInt(0) throws IllegalArgumentException.
     */
    public List<String> getRandomElement(List<String> list, int totalItems) {
        Random rand = new Random();
        List<String> newList = new ArrayList<>();
        for (int i = 0; i < totalItems; i++) {
            int randomIndex = rand.nextInt(list.size());
            String randomElement = list.get(randomIndex);
            newList.add(randomElement);
            list.remove(randomIndex);
        }
        return newList;
    }

    /**
     * Colours the text of the option matching trueAns without locking the question, so the user
     * can still answer and be scored normally. If none of the first three matches, the fourth is
     * coloured without being compared.
     */
    public void hintAnswer() {
        if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
            IgboTranslatorApp.playSound(this,R.raw.sound_hint,"play","quiz");

        }
        String opt1 = tv_opt1.getText().toString();
        String opt2 = tv_opt2.getText().toString();
        String opt3 = tv_opt3.getText().toString();
        String opt4 = tv_opt4.getText().toString();
        UtilPrint.log("Opt 1 : " + opt1);
        UtilPrint.log("Opt 2 : " + opt2);
        UtilPrint.log("Opt 3 : " + opt3);
        UtilPrint.log("Opt 4 : " + opt4);
        UtilPrint.log("Opt Ans : " + trueAns);
        if (opt1.equalsIgnoreCase(trueAns)) {
            tv_opt1.setTextColor(getResources().getColor(R.color.option_text_hint));
        } else if (opt2.equalsIgnoreCase(trueAns)) {
            tv_opt2.setTextColor(getResources().getColor(R.color.option_text_hint));
        } else if (opt3.equalsIgnoreCase(trueAns)) {
            tv_opt3.setTextColor(getResources().getColor(R.color.option_text_hint));
        } else {
            tv_opt4.setTextColor(getResources().getColor(R.color.option_text_hint));
        }

    }

    /**
     * Clears any pending delayed advance first, so a manual Next or Skip during the 500 ms pause
     * does not advance twice. The method has three outcomes: an answered question before the last
     * loads a new word, an unanswered one shows a toast, and on the last question it opens the
     * result screen.
     */
    void nextQuesion() {
        handler.removeCallbacksAndMessages(null);
        if (question != Integer.parseInt(getResources().getString(R.string.total_quiz_questions))) {
            if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                IgboTranslatorApp.playSound(this,R.raw.sound_next,"play","quiz");

            }
            // Colours are reset even on the toast path, which leaves an unanswered question with
            // no highlight.
            unPressOpt();
            // The counter and progress bar advance only when the question was answered or skipped.
            if (answerAttendOrNot == 1) {
                question++;
                progress_line.setProgress(question);
                answerAttendOrNot = 0;
                tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.total_quiz_questions));
                // Both lists are cleared before the new round; ansOpt is normally already empty
                // after getRandomElement, and randOption is replaced below.
                ansOpt.clear();
                randOption.clear();
                engWordModel = dbHelper.getRandomWord();
                wrongAns = dbHelper.getWrongAnswers();
                trueAns = dbHelper.getTrueAnswer(engWordModel);
                tv_question.setText(engWordModel.getEnglishWord());
                ansOpt.add(wrongAns.get(0));
                ansOpt.add(wrongAns.get(1));
                ansOpt.add(wrongAns.get(2));
                ansOpt.add(trueAns);
                randOption = getRandomElement(ansOpt, 4);
                tv_opt1.setText(randOption.get(0));
                tv_opt2.setText(randOption.get(1));
                tv_opt3.setText(randOption.get(2));
                tv_opt4.setText(randOption.get(3));
                return;
            }
            UtilToast.toast(getApplicationContext(), "Select Answer ...");
            return;
        }
        // On the last question this opens the result screen whether or not that question was
        // answered, and it shows no interstitial, unlike the timer path.
        this.startActivity(new Intent(QuizActivity.this, QuizResultActivity.class)
                .putExtra("rightAns", "" + right_question)
                .putExtra("wrongAns", "" + wrong_question)
                .putExtra("skipQus", "" + skipTotAns).putExtra("action", "MarathiMainActivity_New"));
    }

    /**
     * Every id is checked in turn with separate ifs; since a view has one id, at most one branch
     * runs per click.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            nextQuesion();
        }
        if (v.getId() == R.id.btn_hint) {
            hintAnswer();
        }
        if (v.getId() == R.id.btn_skip) {
            qnsSkip();
        }
        if (v.getId() == R.id.tv_opt1) {
            // Taps on an already answered question only show a toast; the empty-text check skips
            // options with no text.
            if (this.answerAttendOrNot == 0) {
                String d_answer = this.tv_opt1.getText().toString();
                if (!d_answer.equalsIgnoreCase("")) {
                    answerResult(d_answer, R.id.tv_opt1);
                }
            } else {
                UtilToast.toast(getApplicationContext(), "Next Question");
            }
        }
        if (v.getId() == R.id.tv_opt2) {
            if (this.answerAttendOrNot == 0) {
                String d_answer = this.tv_opt2.getText().toString();
                if (!d_answer.equalsIgnoreCase("")) {
                    answerResult(d_answer, R.id.tv_opt2);
                }
            } else {
                UtilToast.toast(getApplicationContext(), "Next Question");
            }
        }
        if (v.getId() == R.id.tv_opt3) {
            if (this.answerAttendOrNot == 0) {
                String d_answer = this.tv_opt3.getText().toString();
                if (!d_answer.equalsIgnoreCase("")) {
                    answerResult(d_answer, R.id.tv_opt3);
                }
            } else {
                UtilToast.toast(getApplicationContext(), "Next Question");
            }
        }
        if (v.getId() == R.id.tv_opt4) {
            if (this.answerAttendOrNot == 0) {
                String d_answer = this.tv_opt4.getText().toString();
                if (!d_answer.equalsIgnoreCase("")) {
                    answerResult(d_answer, R.id.tv_opt4);
                }
            } else {
                UtilToast.toast(getApplicationContext(), "Next Question");
            }
        }
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    /**
     * The layout must be set before init, because init looks up its views.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        init();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * A skip counts toward skipTotAns but not toward right or wrong; a question already answered
     * is not counted again. Marking the question as attended lets nextQuesion load the next word.
     * On the last question it opens the result screen directly.
     */
    void qnsSkip() {
        if (answerAttendOrNot == 0) skipTotAns ++;
        answerAttendOrNot = 1;
        nextQuesion();
    }

    /**
     * Returns all four options to the default text colour and background; answerResult calls it
     * before highlighting one option, so only one option is highlighted at a time.
     */
    void unPressOpt() {
        tv_opt1.setTextColor(getResources().getColor(R.color.option_text_default));
        tv_opt2.setTextColor(getResources().getColor(R.color.option_text_default));
        tv_opt3.setTextColor(getResources().getColor(R.color.option_text_default));
        tv_opt4.setTextColor(getResources().getColor(R.color.option_text_default));
        tv_opt1.setBackgroundResource(R.drawable.bg_option_default);
        tv_opt2.setBackgroundResource(R.drawable.bg_option_default);
        tv_opt3.setBackgroundResource(R.drawable.bg_option_default);
        tv_opt4.setBackgroundResource(R.drawable.bg_option_default);
    }
}

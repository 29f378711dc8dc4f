/*
 * Runs an online translation screen: the user types or dictates text, and a tap sends it with the
 * chosen language pair to a Retrofit web service, whose nested JSON array reply is unpacked into
 * the result view. Language codes and names are read from static fields on LanguageSelectActivity,
 * and the static flag isEnglishToOtherLan switches the target to "en"; onResume re-reads the names
 * after the selector screen returns. wordTranslate sends the first request and, when the request
 * cannot complete, hands the same text to getLanguage for a second one. The input can also be
 * spoken through TextToSpeech once onInit has set US English, and the input and result pair can be
 * copied, shared or saved to the local database. onCreate must look up the views before setClicker
 * and the header listeners attach to them.
 */
package com.ac.englishtoigbotranslator.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.customads.CustomAdsClass;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;
import com.ac.englishtoigbotranslator.utils.ShareAndCopy;
import com.ac.englishtoigbotranslator.webservice.WebService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

import com.google.gson.JsonArray;

import okhttp3.logging.HttpLoggingInterceptor;

import com.ac.englishtoigbotranslator.R;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IgboOnlineTranslatorActivity extends AppCompatActivity implements
        TextToSpeech.OnInitListener {
    EditText hindiEdt;
    TextView translatedTxt;
    Button translatorBtn;
    IgboTranslatorApp mApp;
    /**
     * Static, so it is shared by every instance of this screen; when false, both request methods
     * send "en" as the target instead of LanguageSelectActivity.ToLang.
     */
    public static boolean isEnglishToOtherLan = true;
    ImageView ic_mike, ic_translate, ic_share, copy_txt, voice_txt;
    ImageView save_txt;
    TextView speak_square, share_txt;
    CardView voice_square, translate_sqaure, share_square;
    /**
     * Created in onCreate with this activity as its init listener, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Text passed by the launching intent under "headtranslation"; when non-empty it is placed in
     * the input and translated as soon as the screen opens.
     */
    String getTranslationString;
    EditText englishEdt;
    ProgressDialog pd;
    /**
     * Request code that onActivityResult matches to pick out the speech recognizer's reply.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextView from_header_txt, to_header_txt;
    AllInOneAdsUtils allInOneAds;
    ScrollView scrollView;
    FrameLayout frameOnline;
    Toolbar toolbar;

    /**
     * With no focused view there is no keyboard to hide, and nothing is done.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Recognition uses the device's default locale, given as its language tag. Results return
     * through onActivityResult. A device with no recognizer gets a toast instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speechPrompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speechNotSupported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches the button handlers; it reads the view fields, so it must run only after onCreate
     * has looked them up.
     */
    private void setClicker() {
        translatorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IgboOnlineTranslatorActivity.hideSoftKeyboard(IgboOnlineTranslatorActivity.this);
                // Posting the scroll defers it until after the current layout pass, so the bottom
                // of the scroll view, where the result appears, comes into view.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() { scrollView.fullScroll(ScrollView.FOCUS_DOWN);        } });
                // Without a connection no request is made and this message takes the place of the
                // result text.
                if (CustomAdsClass.isConnectingToInternet(IgboOnlineTranslatorActivity.this)) {
                    wordTranslate(englishEdt.getText().toString(), true);
                } else { translatedTxt.setText("Please Check Network Connection...");  }
            }  });
        copy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = englishEdt.getText().toString();
                String transdata = translatedTxt.getText().toString();
                // Both the input and the current result text must be non-empty; a status message
                // such as "Please Wait.." counts as non-empty and is copied as it stands. Input
                // "hello" with result "ndewo" is copied as "hello => ndewo".
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(transdata)) {
                    String pastelink = data + " => " + transdata;
                    ShareAndCopy.Copyclipbord(IgboOnlineTranslatorActivity.this, pastelink);
                } else {
                    Toast.makeText(getApplicationContext(), "Enter your words", Toast.LENGTH_SHORT).show();  }  } });
        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { promptSpeechInput();  }});
        speak_square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { speakOut();  }});
        share_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = englishEdt.getText().toString();
                String translate = translatedTxt.getText().toString();
                // The shared body is "input => result", a newline, the appLink string resource and
                // a final newline; the chooser lets the user pick the receiving app.
                if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(translate)) {
                    Uri uri1 = Uri.parse(getString(R.string.appLink));
                    String Text = input + " => " + translate;
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "@AllDictionaryApp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,Text+"\n"+uri1.toString()+"\n");
                    startActivity(Intent.createChooser(sendIntent, "Share To.."));
                } else {
                    Toast.makeText(getApplicationContext(), "Enter your words", Toast.LENGTH_SHORT).show(); } } });
        save_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = englishEdt.getText().toString();
                String translate = translatedTxt.getText().toString();
                Uri uri1 = Uri.parse(getString(R.string.appLink));
                if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(translate)) {
                    String Text = input + " => " + translate;
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "@AllDictionaryApp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,Text+"\n"+uri1.toString()+"\n");
                    startActivity(Intent.createChooser(sendIntent, "Share To.."));
                } else {
                    Toast.makeText(getApplicationContext(), "Enter your words", Toast.LENGTH_SHORT).show();  } } });
        // Saving builds a ListItem from the input, the result, the current time in milliseconds as
        // a string and the value "1", then adds it through DatabaseHelper. If either text is empty
        // nothing is stored and no message is shown.
        save_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseHelper databaseHelper = new DatabaseHelper(IgboOnlineTranslatorActivity.this);
                String input = englishEdt.getText().toString();
                String translate = translatedTxt.getText().toString();
                if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(translate)) {
                    ListItem listItem = new ListItem(input, translate, "" + new Date().getTime(),"1");
                    databaseHelper.addRecord(listItem);
                    Toast.makeText(getApplicationContext(), "Add Record Successfully", Toast.LENGTH_SHORT).show(); } }
        });
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support title is blanked so only the custom toolbarTitle view shows the label.
        getSupportActionBar().setTitle("");
        TextView titletxt = toolbar.findViewById(R.id.toolbarTitle);
        titletxt.setText("Online Translator");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            } }); }

    /**
     * Speaks the input text, not the translation; QUEUE_FLUSH drops any speech still queued so
     * repeated taps restart rather than stack.
     */
    private void speakOut() {
        String text = englishEdt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);  } }

    /**
     * A new OkHttp client with body logging and a new Retrofit instance are built on every call.
     * The source language is always LanguageSelectActivity.FromLang, and the target is ToLang
     * unless isEnglishToOtherLan is false.
     */
    private void wordTranslate(final String keyward, boolean showTranslate) {
        String toLan = LanguageSelectActivity.ToLang;
        if(!isEnglishToOtherLan)
            toLan = "en";
        translatedTxt.setText("Please Wait..");
        // The save button is enabled as soon as a request starts, before any result is known.
        save_txt.setEnabled(true);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.baseUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WebService webService = retrofit.create(WebService.class);
        Call<JsonArray> response = webService.wordTranslate(LanguageSelectActivity.FromLang, toLan,keyward);
        // Retrofit on Android delivers these callbacks on the main thread, so they can set the
        // text view directly.
        response.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Any exception here (null body, text that is not a nested array) shows the
                // network error in place of "Please Wait..".
                try {
                    LogM.d("res", "=>" + response.body().toString());
                    String OutPut = response.body().toString();
                    // The translated text is the first entry of the nested result arrays
                    JSONArray json = new JSONArray(OutPut);
                    LogM.d("res", "=>" + json.get(0).toString());
                    // For a body such as [[["Ndewo","Hello"]]], index 0 gives [["Ndewo","Hello"]],
                    // the next index 0 gives ["Ndewo","Hello"], and json2.get(0) yields "Ndewo".
                    JSONArray json1 = json.getJSONArray(0);
                    LogM.d("res", "=>" + json1.get(0).toString());
                    JSONArray json2 = json1.getJSONArray(0);
                    LogM.d("res", "json2" + json2.get(0).toString());
                    String result = json2.get(0).toString();
                    translatedTxt.setText(result);
                } catch (Exception e) {
                    translatedTxt.setText("Network Error !!!");
                    e.printStackTrace();  } }
            // Reached only when no response arrives at all; an HTTP error status still goes to
            // onResponse, where its null body ends in the catch block.
            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // Fall back to the alternate translation request
                getLanguage(keyward);  }  }); }

    /**
     * Alternate request with no logging client, from LanguageSelectActivity.FromLang.
     */
    public void getLanguage(String words) {
        String toLan = LanguageSelectActivity.ToLang;
        if(!isEnglishToOtherLan)
            toLan = "en";
        // This status replaces whatever the first request left in the result view.
        translatedTxt.setText("Wait for Translate ...");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(getString(R.string.baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WebService webService = retrofit.create(WebService.class);
        // Passes the two fixed values "gtx" and "t", then the source code, the target code and the
        // text to WebService.getData.
        Call<JsonArray> res = webService.getData("gtx", "t", LanguageSelectActivity.FromLang, toLan, words);
        res.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                Log.w("TAG", "res" + response.body());
                // A non-successful status skips parsing entirely and leaves "Wait for Translate
                // ..." showing.
                if (response.isSuccessful()) {
                    String OutPut = response.body().toString();
                    JSONArray json;
                    try {
                        json = new JSONArray(OutPut);
                        LogM.e("res", "json0" + json);
                        JSONArray json1 = json.getJSONArray(0);
                        LogM.e("res", "json1" + json1);
                        JSONArray json2 = json1.getJSONArray(0);
                        LogM.e("res", "json2" + json2.get(0).toString());
                        String result = json2.get(0).toString();
                        LogM.d("response", "result :: " + result);
                        translatedTxt.setText(result);
                    } catch (Exception e) {
                        // Parse failures show this message, and no "Translating Done" toast.
                        translatedTxt.setText("Network Error !!!");
                        e.printStackTrace();
                        return;  }
                    // The toast shows only after a result has been parsed and set, because the
                    // catch block returns first.
                    Toast.makeText(getApplicationContext(), "Translating Done",
                            Toast.LENGTH_LONG).show();
                } }
            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // No further fallback follows: the failure message appears in a toast and the
                // result view keeps "Wait for Translate ...".
                t.printStackTrace();
                Log.w("TAG", "res" + t.getMessage());
                Toast.makeText(getApplicationContext(), "Server Error :: "+t.getMessage(), Toast.LENGTH_LONG).show(); } }); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the speech request code is handled; any other code just passes through the call to
        // super.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer returns a list of candidate phrases and the first fills the
                    // input; no translation starts until the user taps translate.
                    englishEdt.setText(result.get(0));
                }
                break;
            } } }

    @Override
    public void onBackPressed() {
        super.onBackPressed(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlineTranslator);
        mApp = (IgboTranslatorApp) getApplicationContext();
        // Engine setup is asynchronous; onInit reports the outcome later on this activity.
        tts = new TextToSpeech(this, this);
        getTranslationString = getIntent().getStringExtra("headtranslation");
        translatedTxt = findViewById(R.id.translatedText);
        englishEdt = findViewById(R.id.inputText);
        translatorBtn = findViewById(R.id.translateButton);
        share_txt = findViewById(R.id.shareButton);
        save_txt = findViewById(R.id.saveButton);
        voice_txt= findViewById(R.id.voiceButton);
        copy_txt = findViewById(R.id.copyButton);
        ic_mike = findViewById(R.id.micButton);
        speak_square = findViewById(R.id.speakButton);
        scrollView = findViewById(R.id.scrollView);
        from_header_txt = findViewById(R.id.fromLanguageHeader);
        to_header_txt = findViewById(R.id.toLanguageHeader);
        ImageView imgBack = findViewById(R.id.backButton);
        allInOneAds = new AllInOneAdsUtils(this);
        // Sets the direction flag and translates the current input through setTranslation.
        from_header_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IgboOnlineTranslatorActivity.isEnglishToOtherLan = false;
                setTranslation(v);  }  });
        to_header_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IgboOnlineTranslatorActivity.isEnglishToOtherLan = true;
                setTranslation(v);  }  });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { onBackPressed(); } });
        setToolbar();
        setClicker();
        frameOnline = findViewById(R.id.bannerFrame);
        allInOneAds.showBannerAds(frameOnline);
        // Text handed in by the launching intent is shown and, when online, translated at once;
        // with no connection only the message is set.
        if (!TextUtils.isEmpty(getTranslationString)) {
            englishEdt.setText(getTranslationString);
            if (CustomAdsClass.isConnectingToInternet(IgboOnlineTranslatorActivity.this)) {
                wordTranslate(getTranslationString, true);
            } else {
                translatedTxt.setText("Please Check Network Connection...");
            } }
        // These handlers replace the ones set on the same headers above, so tapping a header opens
        // LanguageSelectActivity with "translate" set to "to" or "from" and shows an interstitial,
        // without translating.
        to_header_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IgboOnlineTranslatorActivity.this,LanguageSelectActivity.class);
                intent.putExtra("translate","to");
                startActivity(intent);
                new AllInOneAdsUtils(IgboOnlineTranslatorActivity.this).showInterstitial(); } });
        from_header_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IgboOnlineTranslatorActivity.this,LanguageSelectActivity.class);
                intent.putExtra("translate","from");
                startActivity(intent);
                new AllInOneAdsUtils(IgboOnlineTranslatorActivity.this).showInterstitial(); } });
        // The headers show the names last stored in LanguageSelectActivity's static fields.
        from_header_txt.setText(LanguageSelectActivity.FromLangName);
        to_header_txt.setText(LanguageSelectActivity.ToLangName);  }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainMenu, menu);
        return true;  }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // The engine speaks US English whatever languages are selected; the voice button is
            // enabled only when that language's data is present and supported.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voice_txt.setEnabled(true);
            }
        } else { Log.e("TTS", "Initilization Failed!"); } }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested separately against the menu entries, and super is always called
        // afterwards.
        MenuUtility mMenuUtility = new MenuUtility(this);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.rateApp) {
            mMenuUtility.setRating();
        }
        if (id == R.id.moreApps) {
            mMenuUtility.getMoreApp(); }
        if (id == R.id.entApps) {
            mMenuUtility.getEntApp();
        }
        if (id == R.id.shareMenu) {
            mMenuUtility.shareApp();
        }
        return super.onOptionsItemSelected(item); }

    @Override
    public void onResume() {
        // The selector screen stores its choice in static fields, so re-reading them here shows a
        // new choice when the user comes back.
        from_header_txt.setText(LanguageSelectActivity.FromLangName);
        to_header_txt.setText(LanguageSelectActivity.ToLangName);
        super.onResume(); }

    /**
     * The speech engine is released when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Stopping then shutting down frees the speech engine; after shutdown the tts instance
        // cannot be used again.
        tts.stop();
        tts.shutdown();
        super.onDestroy(); }

    /**
     * Shows a modal dialog that a touch outside does not dismiss, keeping it in pd.
     */
    public void setProgressbar() {
        pd = new ProgressDialog(IgboOnlineTranslatorActivity.this);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("please Wait");
        pd.show(); }

    public void setTranslation(View v) {
        // When the connection check returns false, nothing is translated.
        if (! CustomAdsClass.checkInternetVPNConnectionDailog(this)) {
            return;  }
        // Any non-empty input is sent, including text made only of spaces; empty input gets a
        // prompt instead.
        if (englishEdt.getText().toString().length() > 0) {
            wordTranslate(englishEdt.getText().toString(), true);
        } else {
            Toast.makeText(IgboOnlineTranslatorActivity.this, "Please enter your text", Toast.LENGTH_SHORT).show();  }  } }

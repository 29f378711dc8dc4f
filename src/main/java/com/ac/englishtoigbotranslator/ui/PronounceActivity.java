package com.ac.englishtoigbotranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;

import java.util.Locale;

import com.ac.englishtoigbotranslator.R;

/**
 * Speaks typed text, with the voice locale chosen by a radio group.
 */
public class PronounceActivity extends AppCompatActivity {

    TextToSpeech t1;
    RadioGroup radioGroup;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityPronounce);
        EditText ed1 = findViewById(R.id.editText);

        radioGroup = findViewById(R.id.radioGroup);

        FrameLayout bannerAds = findViewById(R.id.flBannerAds);
        new AllInOneAdsUtils(this).loadAdmobInlineAdaptiveBannerAds(bannerAds);

        // Changing the selection re-applies the language straight away.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setVoiceChanger();
            }
        });


        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                // The selection made before the engine finished starting is applied here once it
                // reports success.
                if (status != TextToSpeech.ERROR) {
                    setVoiceChanger();
                }
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.speakButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is shown and spoken as typed, including when it is empty.
                String toSpeak = ed1.getText().toString();
                Toast.makeText(getApplicationContext(), toSpeak, Toast.LENGTH_SHORT).show();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    /**
     * Speech still playing is stopped whenever the screen pauses; the engine stays for its return.
     */
    @Override
    public void onPause() {
        if (t1 != null) {
            t1.stop();
        }
        super.onPause();
    }

    /**
     * The engine is released when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (t1 != null) {
            t1.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Matches the checked button's label case-insensitively, and any unmatched label falls back to
     * Locale.US. A button must be checked: with none, the id is -1 and no view is found.
     */
    void setVoiceChanger() {
        // Returns early if the selection changes before the engine has been created.
        if (this.t1 == null) {
            return;
        }
        RadioButton radioButton = this.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton.getText().toString().compareToIgnoreCase("CANADA") == 0) {
            this.t1.setLanguage(Locale.CANADA);
        } else if (radioButton.getText().toString().compareToIgnoreCase("UK") == 0) {
            this.t1.setLanguage(Locale.UK);
        } else if (radioButton.getText().toString().compareToIgnoreCase("FRANCE") == 0) {
            this.t1.setLanguage(Locale.FRANCE);
        } else {
            this.t1.setLanguage(Locale.US);
        }

    }

}

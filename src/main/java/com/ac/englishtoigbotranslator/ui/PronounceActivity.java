/*
 * Speaks text typed by the user through Android's TextToSpeech, with the accent chosen in a radio
 * group. setVoiceChanger maps the checked button's label to a locale. It runs when the engine
 * finishes starting and each time the selection changes. The speak button shows the text in a
 * toast and reads it aloud, replacing any speech in progress; the engine is stopped on pause and
 * shut down on destroy.
 */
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

public class PronounceActivity extends AppCompatActivity {

    TextToSpeech tts;
    /**
     * The checked button in this group decides the speech locale.
     */
    RadioGroup radioGroup;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityPronounce);
        EditText editText = findViewById(R.id.editText);

        radioGroup = findViewById(R.id.radioGroup);

        FrameLayout bannerAds = findViewById(R.id.flBannerAds);
        // Uses the inline adaptive banner call rather than the showBannerAds call used by the
        // phrase screens.
        new AllInOneAdsUtils(this).loadAdmobInlineAdaptiveBannerAds(bannerAds);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setVoiceChanger();
            }
        });


        // The locale is set once the engine reports a start without error; a failed start leaves
        // it unset.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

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
                // The typed text is shown in a toast and then spoken; QUEUE_FLUSH cuts off any
                // speech still playing.
                String toSpeak = editText.getText().toString();
                Toast.makeText(getApplicationContext(), toSpeak, Toast.LENGTH_SHORT).show();
                tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    /**
     * Speech still playing is stopped whenever the screen pauses; the engine stays for its return.
     */
    @Override
    public void onPause() {
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }

    /**
     * The engine is released when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Returns early while the engine has not been created. Otherwise it compares the checked
     * button's label, ignoring case, with CANADA, UK and FRANCE; a label of "uk" matches UK, and
     * any other label, such as "India", falls back to the US locale.
     */
    void setVoiceChanger() {
        if (tts == null) {
            return;
        }
        RadioButton radioButton = this.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton.getText().toString().compareToIgnoreCase("CANADA") == 0) {
            tts.setLanguage(Locale.CANADA);
        } else if (radioButton.getText().toString().compareToIgnoreCase("UK") == 0) {
            tts.setLanguage(Locale.UK);
        } else if (radioButton.getText().toString().compareToIgnoreCase("FRANCE") == 0) {
            tts.setLanguage(Locale.FRANCE);
        } else {
            tts.setLanguage(Locale.US);
        }

    }

}

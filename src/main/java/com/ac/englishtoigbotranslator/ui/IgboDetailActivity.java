/*
 * Shows one word pair handed over in the launching intent and lets the user mark it as a
 * favourite, share it, copy it or hear it spoken. onCreate reads the "word" extra before
 * setToolbar and init, because init and every click handler it installs read getIntentItem. The
 * activity is its own TextToSpeech listener: init creates the engine, onInit picks US English and
 * enables the voice button, speakOut reads the English word aloud, and onDestroy stops and
 * releases the engine. db is assigned after init, but it is used only inside the favourite click
 * handler, so it is set before any click can reach it.
 */
package com.ac.englishtoigbotranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;
import com.ac.englishtoigbotranslator.utils.ShareAndCopy;

import java.util.Locale;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

/**
 * Detail screen for one ListItem passed as the serializable extra "word". It shows EnglishWord and
 * IgboWord, and offers favourite toggle, share, copy and speech.
 */
public class IgboDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
	Toolbar toolbar;
	ImageView backImg;
	CheckBox fav_img;
	TextView share_img;
	CardView copy_img, bannerAds, voice_img;
	TextView selectedWordTxt, langDetailsWordTxt;
	DatabaseHelper db;
	/**
	 * Assigned only in onCreate and never replaced; all views and handlers read their text from
	 * it.
	 */
	ListItem getIntentItem;
	ListView meaningList;
	private TextToSpeech tts;

	private void init() {
		// Passing this as the listener means onInit is called back once the engine has started.
		tts = new TextToSpeech(this, this);
		selectedWordTxt = findViewById(R.id.O1);
		langDetailsWordTxt = findViewById(R.id.Q0);
		selectedWordTxt.setText(getIntentItem.EnglishWord);
		voice_img = findViewById(R.id.T2);
		copy_img = findViewById(R.id.T);
		share_img = findViewById(R.id.T1);
		fav_img = findViewById(R.id.k0);
		bannerAds = findViewById(R.id.l1);
		backImg = findViewById(R.id.r);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Fav is a text flag: only the exact value "1" checks the box, so null, "0" or any other
		// value leaves it unchecked.
		String fav = getIntentItem.Fav;
		if (fav != null) {
			if (fav.equals("1")) {
				fav_img.setChecked(true);
			}
		}

		langDetailsWordTxt.setText(getIntentItem.IgboWord);

		fav_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ListItem listItem;
				// isChecked already shows the state after the tap, so a checked box stores "1" and
				// an unchecked one stores "0", with the other fields copied from the intent item.
				if (fav_img.isChecked()) {
					listItem = new ListItem(
							getIntentItem.EnglishWord,
							getIntentItem.IgboWord,
							getIntentItem.WordId,
							"1");
				} else {
					listItem = new ListItem(
							getIntentItem.EnglishWord,
							getIntentItem.IgboWord,
							getIntentItem.WordId,
							"0");
				}

				Toast.makeText(IgboDetailActivity.this, "Data Updated", Toast.LENGTH_SHORT).show();
				db.addFavourite(listItem);
			}
		});

		share_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri playStoreUri = Uri.parse(getString(R.string.q));
				// The shared text is the store link, a newline, then "EnglishWord => IgboWord".
				String shareText = playStoreUri + "\n" + getIntentItem.EnglishWord + " => " + getIntentItem.IgboWord;
				Intent intent = new Intent(Intent.ACTION_SEND);
				// setFlags replaces any earlier flags with NEW_TASK and MULTIPLE_TASK; the
				// following addFlags adds NEW_TASK, which is already set.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Lexicon Studio \n" + playStoreUri);
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				// createChooser makes the system show a target picker for each share instead of
				// using a default app.
				startActivity(Intent.createChooser(intent, "Share To.."));
			}
		});

		copy_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Copies the same "EnglishWord => IgboWord" text that sharing sends, but without
				// the store link.
				String str = getIntentItem.EnglishWord + " => " + getIntentItem.IgboWord;
				ShareAndCopy.Copyclipbord(getApplicationContext(), str);
			}
		});

		voice_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				speakOut();
			}
		});

		meaningList = findViewById(R.id.c1);
		// Splitting on commas gives one row per meaning, so "a, b" becomes "a" and " b" with the
		// space kept, since nothing is trimmed; the list is then set to GONE, so the rows are
		// built but not shown.
		String[] split = getIntentItem.IgboWord.split(",");
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.R, split);
		meaningList.setAdapter(adapter);
		meaningList.setVisibility(View.GONE);

	}

	private void setToolbar() {
		toolbar = findViewById(R.id.k2);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a);

		Intent intent = getIntent();

		getIntentItem = (ListItem) intent.getSerializableExtra("word");
		Log.d("item", "::" + getIntentItem.EnglishWord + " :: " + getIntentItem.Fav);
		setToolbar();
		init();
		db = new DatabaseHelper(this);
		AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(this);
		allInOneAdsUtils.showBannerAds(bannerAds);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.a, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// Shutdown TTS when
		// activity is destroyed
		if (tts != null) {
			// stop ends any speech in progress before shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {

		// The voice button is enabled only when the engine started and the US locale has data and
		// is supported; any other outcome is just logged and the button is left as it was.
		if (status == TextToSpeech.SUCCESS) {

			int result = tts.setLanguage(Locale.US);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			} else {
				voice_img.setEnabled(true);

			}
		} else {
			Log.e("TTS", "Initilization Failed!");
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MenuUtility menuUtility = new MenuUtility(this);
		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
		}
		if (id == R.id.y1) {
			menuUtility.setRating();
		}
		if (id == R.id.a) {
			menuUtility.getMoreApp();
		}


		if (id == R.id.b) {
			menuUtility.getEntApp();
		}


		if (id == R.id.S1) {
			menuUtility.shareApp();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void speakOut() {
		// QUEUE_FLUSH drops any speech still queued, so a repeated tap restarts the word instead
		// of queuing it again; only EnglishWord is spoken, never the Igbo text.
		tts.speak(getIntentItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
	}
}

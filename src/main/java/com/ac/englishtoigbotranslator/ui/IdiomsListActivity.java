/*
 * Shows a list of ListItem rows read from DatabaseHelper in a ListView through IdiomAdapter, under
 * a toolbar with a fixed heading, with a banner ad container filled by AllInOneAdsUtils and an
 * options menu whose actions go to MenuUtility. onCreate inflates the layout and looks up the list
 * and ad views before calling setToolbar and setListData, because setListData writes to favlist
 * and the ad call needs bannerAds already found. The back image, the toolbar navigation icon and
 * the home menu item all return through onBackPressed.
 */
package com.ac.englishtoigbotranslator.ui;

import com.ac.englishtoigbotranslator.R;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;

import java.util.List;

import com.ac.englishtoigbotranslator.adapters.IdiomAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

public class IdiomsListActivity extends AppCompatActivity {
	ListView favlist;
	FrameLayout bannerAds;
	Toolbar toolbar;

	/**
	 * A new DatabaseHelper is made on the application context for each call, and its list is
	 * handed straight to IdiomAdapter; text filtering lets the ListView filter rows by typed text
	 * when the adapter supports filtering.
	 */
	private void setListData() {
		DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
		List<ListItem> res = databaseHelper.U();
		IdiomAdapter adapter = new IdiomAdapter(res, this);
		favlist.setAdapter(adapter);
		favlist.setTextFilterEnabled(true);
	}


	private void setToolbar() {
		toolbar = findViewById(R.id.k2);
		setSupportActionBar(toolbar);
		// The action bar title is blanked so that only the custom TextView inside the toolbar
		// shows the heading.
		getSupportActionBar().setTitle("");
		TextView title = toolbar.findViewById(R.id.l2);
		title.setText("Idioms Category");
		ImageView backImg = findViewById(R.id.r);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e);
		favlist = findViewById(R.id.y0);
		bannerAds = findViewById(R.id.w);
		ImageView backImg = findViewById(R.id.r);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		setToolbar();
		setListData();
		AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(this);
		allInOneAdsUtils.showBannerAds(bannerAds);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.a, menu);
		return true;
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


}

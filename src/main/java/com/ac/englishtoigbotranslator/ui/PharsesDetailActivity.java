/*
 * Shows the phrases of one phrase group in a ListView through PharsesDetailAdapter, using the
 * "groupid" and "name" extras of the opening intent. onCreate reads both extras before
 * setListData, which queries DatabaseHelper with the group id and passes the name to the adapter
 * as its group title. Without a group id the list stays empty and a no-data label appears instead.
 * The back button and the toolbar navigation go back, menu items are handed to MenuUtility, and a
 * banner ad fills the banner frame.
 */
package com.ac.englishtoigbotranslator.ui;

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

import com.ac.englishtoigbotranslator.R;

import com.ac.englishtoigbotranslator.adapters.PharsesDetailAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

public class PharsesDetailActivity extends AppCompatActivity {

    FrameLayout bannerAds;

    ListView favlist;

    /**
     * Group key from the intent; it is null when the screen was opened without one.
     */
    String groupid;
    TextView titleNoData;
    Toolbar toolbar;
    /**
     * Group name from the intent, passed to the adapter as its title.
     */
    String title;

    /**
     * Creates a new DatabaseHelper on each call. With a group id the label is hidden and that
     * group's phrases are listed; with none, only the label is shown.
     */
    private void setListData() {

        DatabaseHelper databaseHandler = new DatabaseHelper(getApplicationContext());

        if (groupid != null) {
            titleNoData.setVisibility(View.GONE);
            List<ListItem> dataList = databaseHandler.getPhrasesByGroup(groupid);

            PharsesDetailAdapter pharsesDetailAdapter = new PharsesDetailAdapter(dataList, getApplicationContext());
            pharsesDetailAdapter.setGroupTitle(title);
            favlist.setAdapter(pharsesDetailAdapter);
            // Lets the ListView filter its rows by typed text, provided the adapter supports
            // filtering.
            favlist.setTextFilterEnabled(true);
        } else {
            titleNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is cleared so that only the custom toolbarTitle text shows.
        getSupportActionBar().setTitle("");

        TextView mTitle = toolbar.findViewById(R.id.toolbarTitle);

        mTitle.setText("Pharses List");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityPharsesDetail);
        favlist = findViewById(R.id.favlist);
        titleNoData = findViewById(R.id.titleNoData);
        bannerAds = findViewById(R.id.flBanner);
        // Both extras are read here, before setListData, which needs them.
        groupid = getIntent().getStringExtra("groupid");
        title = getIntent().getStringExtra("name");

        ImageView backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        MenuUtility utility = new MenuUtility(this);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.rateApp) {
            utility.setRating();
        }
        if (item.getItemId() == R.id.moreApps) {
            utility.getMoreApp();
        }
        if (item.getItemId() == R.id.entApps) {
            utility.getEntApp();
        }
        if (item.getItemId() == R.id.shareMenu) {
            utility.shareApp();
        }

        return super.onOptionsItemSelected(item);
    }
}

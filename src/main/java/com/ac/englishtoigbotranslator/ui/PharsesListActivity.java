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

import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;

import java.util.List;

import res.LayoutIds;
import res.MenuIds;
import res.ViewIds;

import adapter.PharsesListAdapter;
import db.DatabaseHelper;

/**
 * Lists the phrase groups from the database as categories.
 */
public class PharsesListActivity extends AppCompatActivity {

    FrameLayout bannerAds;
    ListView favlist;

    Toolbar toolbar;

    private void setListData() {

        DatabaseHelper databaseHandler = new DatabaseHelper(getApplicationContext());

        // All groups are loaded at once on the main thread when the screen is created.
        List dataList = databaseHandler.getPhraseGroups();

        // This adapter gets the activity itself as its context, not the application context.
        PharsesListAdapter pharsesListAdapter = new PharsesListAdapter(dataList, this);
        favlist.setAdapter(pharsesListAdapter);
        favlist.setTextFilterEnabled(true);
    }

    /**
     * The action bar title is cleared, so only the custom toolbar title view shows the fixed
     * caption.
     */
    private void setToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        TextView mTitle = toolbar.findViewById(ViewIds.toolbarTitle);

        mTitle.setText("Pharses Category");

        ImageView backbtn = (ImageView) findViewById(ViewIds.backbtn);
        // This replaces the identical listener set in onCreate, and both go back.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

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
        setContentView(LayoutIds.activityPharsesList);
        favlist = (ListView) findViewById(ViewIds.categoryList);
        bannerAds = (FrameLayout) findViewById(ViewIds.flBanner);

        ImageView backbtn = (ImageView) findViewById(ViewIds.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The toolbar comes before the list, and the banner is loaded last.
        setToolbar();
        setListData();

        AllInOneAdsUtils  rateUsDialog = new AllInOneAdsUtils(this);
        rateUsDialog.showBannerAds(bannerAds);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.mainMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        MenuUtility utility = new MenuUtility(this);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == ViewIds.rateApp) {
            utility.setRating();
        }
        if (item.getItemId() == ViewIds.moreApps) {
            utility.getMoreApp();
        }
        if (item.getItemId() == ViewIds.entApps) {
            utility.getEntApp();
        }
        if (item.getItemId() == ViewIds.shareMenu) {
            utility.shareApp();
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lists the phrase groups returned by DatabaseHelper.getPhraseGroups in a ListView through
 * PharsesListAdapter. onCreate finds the views, then setToolbar sets the title and back actions,
 * setListData fills the list, and a banner ad is shown last. The back button, the toolbar
 * navigation and the home menu item all go back. The other menu items are handed to MenuUtility.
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

import com.ac.englishtoigbotranslator.adapters.PharsesListAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

public class PharsesListActivity extends AppCompatActivity {

    FrameLayout bannerAds;
    ListView favlist;

    Toolbar toolbar;

    /**
     * Queries all phrase groups each time it runs and sets a new adapter; unlike the detail
     * screen, the adapter receives the activity itself rather than the application context.
     */
    private void setListData() {

        DatabaseHelper databaseHandler = new DatabaseHelper(getApplicationContext());

        List<ListItem> dataList = databaseHandler.getPhraseGroups();

        PharsesListAdapter pharsesListAdapter = new PharsesListAdapter(dataList, this);
        favlist.setAdapter(pharsesListAdapter);
        favlist.setTextFilterEnabled(true);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is cleared so that only the custom toolbarTitle text shows.
        getSupportActionBar().setTitle("");

        TextView mTitle = toolbar.findViewById(R.id.toolbarTitle);

        mTitle.setText("Pharses Category");

        // This listener replaces the one set on the same button in onCreate and does the same
        // thing.
        ImageView backbtn = findViewById(R.id.backbtn);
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
        setContentView(R.layout.activityPharsesList);
        // The list view here has the categoryList id.
        favlist = findViewById(R.id.categoryList);
        bannerAds = findViewById(R.id.flBanner);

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

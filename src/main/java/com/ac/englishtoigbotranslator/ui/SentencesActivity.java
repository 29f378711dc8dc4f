/*
 * Shows the phrases screen: a toolbar titled "Phrases" with a back action, a native ad in
 * frameNativeAds, and a SentencesListFragment placed in sentencesFragmentlayout. onCreate calls
 * createDatabase and then openDatabase on the DatabaseHelper before adding the fragment. The
 * options menu sends its items to MenuUtility.
 */
package com.ac.englishtoigbotranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.MenuUtility;

import java.io.IOException;
import java.util.List;

import com.ac.englishtoigbotranslator.R;

import com.ac.englishtoigbotranslator.adapters.SentencesGridAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.fragments.SentencesListFragment;

public class SentencesActivity extends AppCompatActivity {


    /**
     * Set up in onCreate, and the fragment is added only after the helper's create and open calls
     * have run.
     */
    DatabaseHelper dbhelper;
    GridView gridView;
    FragmentManager fragmentManager;
    SentencesListFragment sentencesFragment;
    Toolbar toolbar;

    private void setListData() {
        List<ListItem> sentences = new DatabaseHelper(getApplicationContext()).getSentences();
        SentencesGridAdapter adapter = new SentencesGridAdapter(sentences, getApplicationContext());
    }

    /**
     * Registers the toolbar as the action bar before its title is cleared, so the visible title
     * comes only from the toolbar_title TextView. The navigation icon goes back.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        TextView tvtitle=toolbar.findViewById(R.id.toolbar_title);
        tvtitle.setText("Phrases");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentences);
        setToolbar();
        dbhelper = new DatabaseHelper(getApplicationContext());

        FrameLayout setNativeEnd = findViewById(R.id.frameNativeAds);
        AllInOneAdsUtils adsUtils =new AllInOneAdsUtils(this);
        adsUtils.showNativeShortAds(setNativeEnd);

        // createDatabase runs before openDatabase. An IOException from either is only printed, and
        // the fragment is still added below.
        try {
            dbhelper.createDatabase();
            dbhelper.openDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        sentencesFragment = new SentencesListFragment();
        // replace removes any fragment already in the container before adding the new one. commit
        // schedules the change rather than applying it at once.
        transaction.replace(R.id.sentencesFragmentlayout, sentencesFragment);
        transaction.commit();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Item ids are checked in separate ifs, and super's result is returned whether or not an item
     * was handled. A new MenuUtility is built for each selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuUtility menuUtility=new MenuUtility(this);
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        if(id== R.id.menu_rating){
            menuUtility.setRating();
        }
        if (id==R.id.menu_more_app){
            menuUtility.getMoreApp();
        }
        if (id==R.id.menu_ent_app){
            menuUtility.getEntApp();
        }
        if (id==R.id.menu_share){
            menuUtility.shareApp();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

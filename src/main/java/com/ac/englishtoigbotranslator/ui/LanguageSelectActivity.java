/*
 * Shows a searchable list of language names and records the user's pick in static fields, as
 * either the source or the target language, then closes. onCreate reads the "translate" extra to
 * decide which pair of fields a tap writes. It builds the name list from getLanKeyList and wires
 * up the list, a cancel action and a search box. Each edit in the search box goes through
 * searchLangauge, which swaps in a new adapter over either the full name array or a filtered copy.
 * A tap looks the name up in the map instead of using its position, so selection works the same on
 * filtered and unfiltered lists.
 */
package com.ac.englishtoigbotranslator.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LanguageSelectActivity extends AppCompatActivity {
    ListView langList;
    /**
     * Selected source code and display name. They are static so the choice outlives this activity,
     * and both start as "auto" until a source is picked here.
     */
    public static String FromLang = "auto";
    public static String FromLangName = "auto";
    /**
     * Selected target code and display name, starting on the Igbo entry's code.
     */
    public static String ToLang = "ig";
    public static String ToLangName = "igbo";
    /**
     * Mode passed in by the caller. onCreate overwrites it from the intent extra; the value "to"
     * routes a tap to the target fields, and any other value routes it to the source fields.
     */
    public static String Translate = "translate";
    /**
     * Every language name taken from the map keys, kept so an empty search can restore the full
     * list.
     */
    String[] langnameList;
    ArrayAdapter<String> adapter;
    FrameLayout bannerAdsLang;

    /**
     * Builds a new map from display name to a two-element code array on each call. This class
     * reads only the first element, which becomes the stored language code. A HashMap keeps no
     * insertion order, so a list built from its keys need not come out alphabetical even though
     * the entries are written that way.
     */
    public static HashMap<String, String[]> getLanKeyList() {

        HashMap<String, String[]> langaugeItem = new HashMap<>();
        langaugeItem.clear();


        langaugeItem.put("Afrikaans", new String[]{"af", "af"});
        langaugeItem.put("Albanian", new String[]{"sq", "sq"});
        langaugeItem.put("Amharic", new String[]{"am", "am"});
        langaugeItem.put("Arabic", new String[]{"ar", "ar"});
        langaugeItem.put("Armenian", new String[]{"hy", "hy"});
        langaugeItem.put("Azerbaijani", new String[]{"az", "az"});
        langaugeItem.put("Basque", new String[]{"eu", "eu"});
        langaugeItem.put("Belarusian", new String[]{"be", "be"});
        langaugeItem.put("Bengali", new String[]{"bn", "bn"});
        langaugeItem.put("Bosnian", new String[]{"bs", "bs"});
        langaugeItem.put("Bulgarian", new String[]{"bg", "bg"});
        langaugeItem.put("Catalan", new String[]{"ca", "ca"});
        langaugeItem.put("Cebuano", new String[]{"ceb", "ceb"});
        langaugeItem.put("Chinese (Simplified)", new String[]{"zh", "zh"});
        langaugeItem.put("Chinese (Traditional)", new String[]{"zh-TW", ""});
        langaugeItem.put("Corsican", new String[]{"co", ""});
        langaugeItem.put("Croatian", new String[]{"hr", "hr"});
        langaugeItem.put("Czech", new String[]{"cs", "cs"});
        langaugeItem.put("Danish", new String[]{"da", "da"});
        langaugeItem.put("Dutch", new String[]{"nl", "nl"});
        langaugeItem.put("English", new String[]{"en", "en"});
        langaugeItem.put("Esperanto", new String[]{"eo", "eo"});
        langaugeItem.put("Estonian", new String[]{"et", "et"});
        langaugeItem.put("Finnish", new String[]{"fi", "fi"});
        langaugeItem.put("French", new String[]{"fr", "fr"});
        langaugeItem.put("Frisian", new String[]{"fy", ""});
        langaugeItem.put("Galician", new String[]{"gl", "gl"});
        langaugeItem.put("Georgian", new String[]{"ka", "ka"});
        langaugeItem.put("German", new String[]{"de", "de"});
        langaugeItem.put("Greek", new String[]{"el", "el"});
        langaugeItem.put("Gujarati", new String[]{"gu", "gu"});
        langaugeItem.put("Haitian Creole", new String[]{"ht", "ht"});
        langaugeItem.put("Hausa", new String[]{"ha", ""});
        langaugeItem.put("Hawaiian", new String[]{"haw", ""});
        langaugeItem.put("Hebrew", new String[]{"he", "he"});
        langaugeItem.put("Hindi", new String[]{"hi", "hi"});
        langaugeItem.put("Hmong", new String[]{"hmn", ""});
        langaugeItem.put("Hungarian", new String[]{"hu", "hu"});
        langaugeItem.put("Icelandic", new String[]{"is", "is"});
        langaugeItem.put("Igbo", new String[]{"ig", ""});
        langaugeItem.put("Indonesian", new String[]{"id", "id"});
        langaugeItem.put("Irish", new String[]{"ga", "ga"});
        langaugeItem.put("Italian", new String[]{"it", "it"});
        langaugeItem.put("Japanese", new String[]{"ja", "ja"});
        langaugeItem.put("Javanese", new String[]{"jv", "jv"});
        langaugeItem.put("Kannada", new String[]{"kn", "kn"});
        langaugeItem.put("Kazakh", new String[]{"kk", "kk"});
        langaugeItem.put("Khmer", new String[]{"km", "km"});
        langaugeItem.put("Korean", new String[]{"ko", "ko"});
        langaugeItem.put("Kurdish", new String[]{"ku", ""});
        langaugeItem.put("Kyrgyz", new String[]{"ky", "ky"});
        langaugeItem.put("Lao", new String[]{"lo", "lo"});
        langaugeItem.put("Latin", new String[]{"la", "la"});
        langaugeItem.put("Latvian", new String[]{"lv", "lv"});
        langaugeItem.put("Lithuanian", new String[]{"lt", "lt"});
        langaugeItem.put("Luxembourgish", new String[]{"lb", "lb"});
        langaugeItem.put("Macedonian", new String[]{"mk", "mk"});
        langaugeItem.put("Malagasy", new String[]{"mg", "mg"});
        langaugeItem.put("Malay", new String[]{"ms", "ms"});
        langaugeItem.put("Malayalam", new String[]{"ml", "ml"});
        langaugeItem.put("Maltese", new String[]{"mt", "mt"});
        langaugeItem.put("Maori", new String[]{"mi", "mi"});
        langaugeItem.put("Marathi", new String[]{"mr", "mr"});
        langaugeItem.put("Mongolian", new String[]{"mn", "mn"});
        langaugeItem.put("Myanmar (Burmese)", new String[]{"my", "my"});
        langaugeItem.put("Nepali", new String[]{"ne", "ne"});
        langaugeItem.put("Norwegian", new String[]{"no", "no"});
        langaugeItem.put("Nyanja (Chichewa)", new String[]{"ny", ""});
        langaugeItem.put("Odia (Oriya)", new String[]{"or", ""});
        langaugeItem.put("Pashto", new String[]{"ps", ""});
        langaugeItem.put("Persian", new String[]{"fa", "fa"});
        langaugeItem.put("Polish", new String[]{"pl", "pl"});
        langaugeItem.put("Portuguese (Portugal, Brazil)", new String[]{"pt", "pt"});
        langaugeItem.put("Punjabi", new String[]{"pa", "pa"});
        langaugeItem.put("Romanian", new String[]{"ro", "ro"});
        langaugeItem.put("Russian", new String[]{"ru", "ru"});
        langaugeItem.put("Samoan", new String[]{"sm", ""});
        langaugeItem.put("Scots Gaelic", new String[]{"gd", "gd"});
        langaugeItem.put("Serbian", new String[]{"sr", "sr"});
        langaugeItem.put("Sesotho", new String[]{"st", ""});
        langaugeItem.put("Shona", new String[]{"sn", ""});
        langaugeItem.put("Sindhi", new String[]{"sd", ""});
        langaugeItem.put("Sinhala (Sinhalese)", new String[]{"si", "si"});
        langaugeItem.put("Slovak", new String[]{"sk", "sk"});
        langaugeItem.put("Slovenian", new String[]{"sl", "sl"});
        langaugeItem.put("Somali", new String[]{"so", ""});
        langaugeItem.put("Spanish", new String[]{"es", "es"});
        langaugeItem.put("Sundanese", new String[]{"su", "su"});
        langaugeItem.put("Swahili", new String[]{"sw", "sw"});
        langaugeItem.put("Swedish", new String[]{"sv", "sv"});
        langaugeItem.put("Tagalog (Filipino)", new String[]{"tl", "tl"});
        langaugeItem.put("Tajik", new String[]{"tg", "tg"});
        langaugeItem.put("Tamil", new String[]{"ta", "ta"});
        langaugeItem.put("Telugu", new String[]{"te", "te"});
        langaugeItem.put("Thai", new String[]{"th", "th"});
        langaugeItem.put("Turkish", new String[]{"tr", "tr"});
        langaugeItem.put("Ukrainian", new String[]{"uk", "uk"});
        langaugeItem.put("Urdu", new String[]{"ur", "ur"});
        langaugeItem.put("Uzbek", new String[]{"uz", "uz"});
        langaugeItem.put("Vietnamese", new String[]{"vi", "vi"});
        langaugeItem.put("Welsh", new String[]{"cy", "cy"});
        langaugeItem.put("Xhosa", new String[]{"xh", "xh"});
        langaugeItem.put("Yiddish", new String[]{"yi", "yi"});
        langaugeItem.put("Yoruba", new String[]{"yo", ""});
        langaugeItem.put("Zulu", new String[]{"zu", ""});

        return langaugeItem;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        // Read before any tap can happen, since the click handler compares this value with "to".
        Translate = getIntent().getStringExtra("translate");

        HashMap<String, String[]> langaugeItem = getLanKeyList();

        // Names become the list rows in the map's iteration order.
        langnameList = langaugeItem.keySet().toArray(new String[0]);

        // Anonymous adapter that applies the app font to the row's built-in text view each time a
        // row is bound, recycled rows included.
        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, langnameList
        ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.fontName));
                return view;
            }
        };

        langList = findViewById(R.id.langList);
        bannerAdsLang = findViewById(R.id.bannerAdsLang);

        // The banner goes into the container found just above, so that lookup must come first.
        AllInOneAdsUtils adAllInOneAdsUtils = new AllInOneAdsUtils(LanguageSelectActivity.this);
        adAllInOneAdsUtils.showBannerAds(bannerAdsLang);

        langList.setAdapter(adapter);

        langList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The item comes from whichever adapter is current, so after filtering the
                // position indexes the filtered list and the name still maps back to its code. For
                // example, tapping "Hindi" in mode "to" sets ToLang to "hi" and ToLangName to
                // "Hindi".
                String value = (String) parent.getItemAtPosition(position);
                String[] item = langaugeItem.get(value);
                String lankey = item[0];
                if (Translate.equals("to")) {
                    LanguageSelectActivity.ToLang = lankey;
                    LanguageSelectActivity.ToLangName = value;

                } else {
                    LanguageSelectActivity.FromLang = lankey;
                    LanguageSelectActivity.FromLangName = value;
                }
                // Closing right after writing the static fields returns to the previous screen
                // with the new choice already in place.
                finish();
            }
        });

        findViewById(R.id.txtcancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves all four static fields unchanged.
                finish();
            }
        });

        ((EditText) findViewById(R.id.edtsearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, so each character typed or deleted rebuilds the
                // list.
                String search = s.toString();
                searchLangauge(search);
            }
        });

    }

    /**
     * Replaces the list's adapter instead of filtering the existing one, and reassigns the adapter
     * field so it matches what the list shows.
     */
    public void searchLangauge(String searchKeyword) {
        LogM.d("search", "search :: " + searchKeyword);

        // An empty query restores the full name array, with a new adapter that applies the font.
        if (searchKeyword.length() == 0) {
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, langnameList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = view.findViewById(android.R.id.text1);
                    textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.fontName));
                    return view;
                }
            };
            langList.setAdapter(adapter);
            LogM.d("search", "search :: " + langnameList.length);
        } else {
            List<String> filteredList = new ArrayList<>();
            for (String item : langnameList) {
                // Case-insensitive substring match anywhere in the name, so "IND" keeps, for
                // example, Hindi, Indonesian and Sindhi.
                if (item.toLowerCase().contains(searchKeyword.toLowerCase())) {
                    filteredList.add(item);
                }
            }

            LogM.d("search", "search :: " + filteredList.size());
            // Adapter over the filtered copy. A query that matches nothing gives an empty list
            // rather than an error.
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, filteredList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = view.findViewById(android.R.id.text1);
                    textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.fontName));
                    return view;
                }
            };
            langList.setAdapter(adapter);
            langList.deferNotifyDataSetChanged();
        }
    }

}

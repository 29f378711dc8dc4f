/*
 * Shows a random line from the bundled random.txt asset as a quote over a blurred, randomly chosen
 * background image, and lets the user share the quote card as a picture. onCreate binds the views,
 * starts a banner ad, loads every quote line into qoutes_lines and shows one. The inspire button
 * then draws new lines from that same list. Sharing renders the save_view card to a bitmap through
 * ImageProccess and passes a FileProvider URI to ImageProccess.share_Image, or sends the user to
 * the app's system settings page when the image-read permission is not granted.
 */
package com.ac.englishtoigbotranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ac.englishtoigbotranslator.customads.BlurTransformation;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.GlobalUtil;
import com.ac.englishtoigbotranslator.utils.ImageProccess;
import com.ac.englishtoigbotranslator.utils.MenuUtility;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.ac.englishtoigbotranslator.R;

public class RandomQuoteActivity extends AppCompatActivity {

    TextView txtQuoteShare;

    TextView txtQuote,txtQuoteInspire;
    /**
     * Holds every line of random.txt, blank lines included. randomInit fills it and
     * setRandomQoutes reads it, so it must be non-empty when a quote is drawn, because
     * Random.nextInt requires a positive bound.
     */
    List<String> qoutes_lines = new ArrayList<>();

    ImageView iv_bg,tv_love;
    TextView iv_quotes;
    CardView save_view;
    FrameLayout nativeBannerAdsVer;
    FloatingActionButton fabQShare, fabQCopy;
    AllInOneAdsUtils allInOneAdsUtils;
    Toolbar toolbar;

    private static final int MY_CAMERA_REQUEST_CODE = 100;
    private static final int MY_STORAGE_REQUEST_CODE = 10;

    /**
     * Set again on each share call to whichever media-read permission applies to the running
     * Android version.
     */
    private String readImagePermission;


    /**
     * Reads the asset line by line as UTF-8 into a fresh list, then shows one random entry. The
     * try-with-resources closes the reader on every path. On a read error the stack trace is
     * printed and this call shows no quote.
     */
    private void randomInit() {
        try (BufferedReader br=new BufferedReader(new InputStreamReader(getAssets().open("random.txt"), "UTF-8"))) {

            qoutes_lines=new ArrayList<>();
            String line = br.readLine();
            while(line != null) {
                qoutes_lines.add(line);
                line = br.readLine();
            }

            setRandomQoutes();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_quote);

        iv_bg = findViewById(R.id.iv_bg);

        txtQuoteShare=findViewById(R.id.txtQuoteShare);
        txtQuoteInspire=findViewById(R.id.txtQuoteInspire);
        txtQuote=findViewById(R.id.txtQuote);
        save_view =findViewById(R.id.save_view);
        nativeBannerAdsVer=findViewById(R.id.nativeBannerAdsVer);

        allInOneAdsUtils=new AllInOneAdsUtils(this);
        allInOneAdsUtils.showBannerAds(nativeBannerAdsVer);

        // Must run after txtQuote is bound above, because it ends by writing a quote into that
        // view.
        randomInit();


        Random rand = new Random();

        // nextInt(length) yields 0 to length-1, so with 5 URLs each index from 0 to 4 is equally
        // likely. The array must not be empty.
        int n = rand.nextInt(GlobalUtil.imageurls.length);
        String url = GlobalUtil.imageurls[n];

        // Glide is given the application context, so the request follows the app's lifecycle
        // rather than this activity's. The placeholder shows until the blurred image is ready.
        Glide.with(getApplicationContext())
                .load(url)
                .placeholder(R.drawable.placeholder_bg)
                .transform(new BlurTransformation(getApplicationContext()))
                .into(iv_bg);



        txtQuoteShare.setOnClickListener(v -> {
            // short delay before capturing the card as an image
            new Handler().postDelayed(() -> {
                shareLayoutImage(save_view);
            }, 50);
        });

        // Each tap draws independently of the last, so the same quote can appear twice in a row.
        txtQuoteInspire.setOnClickListener(v -> setRandomQoutes());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item id is tested in its own if, and super is always called, so super's result is
     * returned even for items handled here.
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

    /**
     * Picks a uniform index into qoutes_lines and shows that line wrapped in double quotes. For
     * example, with 3 lines nextInt(3) gives 0, 1 or 2.
     */
    public void setRandomQoutes() {

        Random randomGenerator = new Random();
        String randomElement=qoutes_lines.get(randomGenerator.nextInt(qoutes_lines.size()));

        txtQuote.setText("\""+randomElement+"\"");

        LogM.e("randomString",randomElement);
    }


    /**
     * Renders the given view to an image and shares it. The permission checked depends on the SDK
     * level: READ_MEDIA_IMAGES from API 33 on, READ_EXTERNAL_STORAGE below that.
     */
    public void shareLayoutImage(ViewGroup viewGroup) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android Version 13
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (ContextCompat.checkSelfPermission(this, readImagePermission) == PackageManager.PERMISSION_GRANTED) {

            // ImageProccess.pictureFile is read only after storeImage returns true, and the shared
            // URI is built from that field rather than from a value returned here.
            Bitmap b = ImageProccess.getBitmapFromView(viewGroup);
            if (ImageProccess.storeImage(b, this)) {

                // The authority getPackageName()+".fileprovider" must match a FileProvider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                Uri uri_image = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", new File(ImageProccess.pictureFile.toString()));
                LogM.d("imageshare", "::" + uri_image);
                LogM.d("imageshare", "::" + ImageProccess.pictureFile.toString());
                ImageProccess.share_Image(uri_image, this);
            }else {

                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75", Toast.LENGTH_SHORT).show();

            // No runtime permission prompt is raised. The user is sent to this app's details
            // screen in system Settings instead.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK,
            // which is set above.
            getApplicationContext().startActivity(intent);
        }
    }


}

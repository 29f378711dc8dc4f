/*
 * Shows the quiz totals received from QuizActivity as string extras, a banner ad, and two actions.
 * Play Again closes this screen and starts either the quiz or the main activity, depending on
 * IgboTranslatorApp.quizSource. Share Score hides the share row, renders the result card to an
 * image, saves it, and shares it through a FileProvider URI if the image-read permission is
 * granted; without that permission it opens the app's system settings page.
 */
package com.ac.englishtoigbotranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.customads.LogM;
import com.ac.englishtoigbotranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoigbotranslator.utils.ImageProccess;
import com.ac.englishtoigbotranslator.utils.UtilPrint;

import java.io.File;

import com.ac.englishtoigbotranslator.R;

public class QuizResultActivity extends AppCompatActivity {
    FrameLayout bannerResult;
    /**
     * Set on each share attempt to the image-read permission that fits the running API level.
     */
    private String readImagePermission;
    TextView tv_total_right;
    TextView tv_total_wrong;
    TextView tv_total_que;
    TextView tv_total_skip_que;
    RelativeLayout tv_play_again;
    RelativeLayout tv_share_score;
    CardView result_view;
    LinearLayout sharescorell;
    /**
     * Request code passed to requestPermissions by requestCameraPermission.
     */
    private static final int MY_STORAGE_REQUEST_CODE = 10;

    /**
     * getQuesResult writes into the four text views, so it must run after they are looked up.
     */
    private void initAct() {
        tv_total_que = findViewById(R.id.tv_total_que);
        tv_total_skip_que = findViewById(R.id.tv_total_skip_que);
        tv_total_right = findViewById(R.id.tv_total_right);
        tv_total_wrong = findViewById(R.id.tv_total_wrong);
        getQuesResult();
        tv_play_again = findViewById(R.id.tv_play_again);

        sharescorell = findViewById(R.id.sharescorell);
        result_view = findViewById(R.id.result_view);

        bannerResult = findViewById(R.id.banner_result);
        AllInOneAdsUtils allInOneAdsUtils = new AllInOneAdsUtils(QuizResultActivity.this);
        allInOneAdsUtils.showBannerAds(bannerResult);

        tv_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first removes this screen from the back stack; quizSource 1 leads to
                // the main activity, and any other value starts a new quiz.
                finish();
                if (IgboTranslatorApp.quizSource == 1) {
                    startActivity(new Intent(QuizResultActivity.this, IgboMainActivity_New.class));
                } else {
                    startActivity(new Intent(QuizResultActivity.this, QuizActivity.class));
                }
            }
        });
        tv_share_score = findViewById(R.id.tv_share_score);
        tv_share_score.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The share row is hidden while the layout is turned into a bitmap, then shown
                // again. The 100 ms delay gives the view time to redraw first.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        sharescorell.setVisibility(View.INVISIBLE);
                        shareLayoutResult(result_view);
                        sharescorell.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
    }

    /**
     * On API 33 and above the check uses READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE.
     * This method never requests the permission at runtime; if it is not granted, it sends the
     * user to the app details settings page instead.
     */
    private void shareLayoutResult(ViewGroup root) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (ContextCompat.checkSelfPermission(this, readImagePermission) == PackageManager.PERMISSION_GRANTED) {
            if (ImageProccess.storeImage(ImageProccess.getBitmapFromView(root), this)) {
                // The FileProvider authority is the package name plus ".fileprovider". The file
                // path is read from ImageProccess.pictureFile after storeImage has returned true.
                Uri imageUrl = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(ImageProccess.pictureFile.toString()));
                LogM.d("imageshare", "::" + imageUrl);
                LogM.d("imageshare", "::" + ImageProccess.pictureFile.toString());
                ImageProccess.share_Image(imageUrl, this);
            } else {
                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is required because the settings screen is started from the
            // application context rather than from this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            getApplicationContext().startActivity(intent);
        }
    }

    /**
     * A missing rightAns or wrongAns extra makes Integer.parseInt throw NumberFormatException.
     * tv_total_right shows the answered count, right plus wrong, not the right count alone.
     * Example with 10 questions, 7 right, 2 wrong and 1 skipped: tv_total_right shows "9",
     * tv_total_que shows "70|100" and the skip field shows "1".
     */
    void getQuesResult() {
        Intent intent = getIntent();
        int total_quas = Integer.parseInt(intent.getStringExtra("rightAns")) + Integer.parseInt(intent.getStringExtra("wrongAns"));
        tv_total_right.setText("" + total_quas);
        tv_total_wrong.setText("Wrong attemp ans " + intent.getStringExtra("wrongAns"));
        // Score is shown as points, 10 per question
        tv_total_que.setText((Integer.parseInt(intent.getStringExtra("rightAns")) * 10) + "|" + (Integer.parseInt(getResources().getString(R.string.total_quiz_questions)) * 10));
        UtilPrint.log("Action : " + intent.getStringExtra("action_activity"));
        tv_total_skip_que.setText("" + intent.getStringExtra("skipQus"));
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        initAct();

    }

    /**
     * Requests READ_EXTERNAL_STORAGE only on API 23 and above and only while it is denied; the
     * result would arrive under MY_STORAGE_REQUEST_CODE.
     */
    public void requestCameraPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permission is requested only when it is denied.
                boolean isPermissionDenied = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED;
                if (isPermissionDenied)
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_STORAGE_REQUEST_CODE);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no signal that the
            // request failed.
            e.printStackTrace();
        }
    }

}

/*
 * Carries out the menu actions that leave the app: opening a store developer page, opening the
 * more-apps link, opening the app's own store page for rating, and sharing a recommendation text.
 * Each method starts an activity from the context passed to the constructor. None of them catches
 * the ActivityNotFoundException that startActivity throws when nothing can handle the intent.
 */
package com.ac.englishtoigbotranslator.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.customads.CustomAdsClass;

public class MenuUtility {

    Context context;

    public MenuUtility(Context context) {
        this.context = context;
    }

    public  void getEntApp(){
        // Opens a hard-coded developer link that differs from GlobalUtil.MORE_APP_LINK.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
        context.startActivity(intent);

    }

    public void getMoreApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalUtil.MORE_APP_LINK));
        context.startActivity(intent);
    }

    public void setRating() {
        // Uses the R.string.appLink resource, not the APP_LINK value stored from Remote Config.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.appLink)));
        context.startActivity(intent);
    }

    public void shareApp() {
        // Sharing is offered only when CustomAdsClass reports a connection. Otherwise the user
        // just sees a long toast.
        if (CustomAdsClass.isConnectingToInternet(context)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_TASK lets this start even when the stored context is not an
            // activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            // Parsing the link into a Uri and calling toString gives back the resource text as
            // written, and it is appended after the message lines.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey Guys, I Recommanded This Offline Dictionary and Online Translator Both in one. It's Have Lot's Of Word Collection -\n =>  Share Words \n =>  Copy Words \n =>  Translate text, word or sentence \n " + Uri.parse(context.getString(R.string.appLink)).toString());
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.shareSubject));
            context.startActivity(Intent.createChooser(shareIntent, "Share To.."));

        } else {
            Toast.makeText(context, "No netowk Connection", Toast.LENGTH_LONG).show();
        }
    }
}

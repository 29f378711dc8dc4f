/*
 * Binds one cross-promotion app per item: an icon that Glide loads from the settings server, the
 * app's name, and a label that depends on whether the package is installed and whether the entry
 * is web-typed. Taps report a hit through CustomAdsClass with the static appIdMain, then start
 * either the installed app or a view of its link.
 */
package com.ac.englishtoigbotranslator.customads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Horizontal list of the custom ads. A tap reports the hit for this app's id and opens the ad's
 * link, or launches the app when it is installed.
 */
public class CustomAdsAdapter extends RecyclerView.Adapter<CustomAdsAdapter.AdHolder> {
    /**
     * Static, so one value serves every instance; it stays "" until setAppIdMain runs, and taps
     * before that report the hit with an empty id.
     */
    private static String appIdMain = "";
    private final List<AdSettingsResponce.CustomAdsAppListItem> items;
    private final Context context;

    public CustomAdsAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static void setAppIdMain(String appId) {
        appIdMain = appId;
    }

    @NonNull
    @Override
    public AdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.top_ad_layout, parent, false);
        // Replaces the inflated width with wrap-content, so items sit side by side in a horizontal
        // list instead of each filling it.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new AdHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdHolder holder, int position) {
        AdSettingsResponce.CustomAdsAppListItem item = items.get(position);
        Glide.with(context).load(APICall.BASEURLADS + item.getAppIcon()).into(holder.appIcon);
        holder.appName.setText(item.getAppName());
        // Installation is checked at bind time and kept by the click listener, so an app installed
        // later keeps its old label and action until the row is bound again.
        boolean installed = CustomAdsClass.appInstalledOrNot(context, item.getAppPackage());
        // Installed gives ANDROID_ENGAGAUGE. Otherwise app_type "web", in any case, gives WEB, and
        // anything else, null included, gives ANDROID; the constant comes first, so a null type
        // does not throw.
        holder.installTxt.setText(installed ? CustomAdsClass.ANDROID_ENGAGAUGE
                : "web".equalsIgnoreCase(item.getApp_type()) ? CustomAdsClass.WEB : CustomAdsClass.ANDROID);
        holder.itemView.setOnClickListener(v -> {
            // The hit is reported before the target activity is started.
            CustomAdsClass.setHitCount(appIdMain, item.getAppId() + "");
            Intent intent = installed ? context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final ImageView appIcon;
        final TextView appName;
        final TextView installTxt;

        AdHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.appIcon);
            appName = view.findViewById(R.id.appName);
            installTxt = view.findViewById(R.id.install_txt);
        }
    }
}

/*
 * Uses the base row for each phrase group and makes a tap open PharsesDetailActivity, with the
 * group's id and English name as extras.
 */
package com.ac.englishtoigbotranslator.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.PharsesDetailActivity;

import java.util.List;

/**
 * The phrase groups; a row opens the phrases of its group.
 */
public class PharsesListAdapter extends IdiomAdapter {
    public PharsesListAdapter(List<ListItem> items, Context context) {
        super(items, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ListItem group = getItem(position);
        // The listener is replaced on every bind, so a recycled row opens the group it shows now
        // and not the one it showed before.
        view.setOnClickListener(v -> context.startActivity(new Intent(context, PharsesDetailActivity.class)
                .putExtra("groupid", group.WordId)
                .putExtra("name", group.EnglishWord)));
        return view;
    }
}

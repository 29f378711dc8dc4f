/*
 * Uses the base row for each phrase and adds a content description that joins the current group
 * title with the phrase's English text.
 */
package com.ac.englishtoigbotranslator.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ac.englishtoigbotranslator.model.ListItem;

import java.util.List;

/**
 * The phrases of one group; each row is described with the group's title.
 */
public class PharsesDetailAdapter extends IdiomAdapter {
    private String groupTitle;

    public PharsesDetailAdapter(List<ListItem> items, Context context) {
        super(items, context);
    }

    /**
     * Must be set before rows are drawn; until then the descriptions begin with "null: ".
     */
    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setContentDescription(groupTitle + ": " + getItem(position).EnglishWord);
        return view;
    }
}

/*
 * Fills each row's two text views of item_word_pair with a ListItem's English and Igbo text,
 * reusing a recycled row when the list view passes one. Subclasses call getView first and then add
 * their own description or click handler to the returned row.
 */
package com.ac.englishtoigbotranslator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.model.ListItem;

import java.util.List;

/**
 * List rows of English text with its Igbo meaning.
 */
public class IdiomAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so the caller's later changes show once the list view is
     * notified.
     */
    final List<ListItem> items;
    final Context context;

    public IdiomAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_word_pair, parent, false);
        ListItem item = items.get(position);
        ((TextView) view.findViewById(R.id.txtEnglish)).setText(item.EnglishWord);
        ((TextView) view.findViewById(R.id.txtIgbo)).setText(item.IgboWord);
        return view;
    }
}

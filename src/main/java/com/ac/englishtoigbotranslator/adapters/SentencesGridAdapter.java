package com.ac.englishtoigbotranslator.adapters;

import android.content.Context;

import com.ac.englishtoigbotranslator.model.ListItem;

import java.util.List;

/**
 * The sentences with their Igbo translation, as rows of the sentences grid.
 */
public class SentencesGridAdapter extends IdiomAdapter {
    public SentencesGridAdapter(List<ListItem> items, Context context) {
        super(items, context);
    }
}

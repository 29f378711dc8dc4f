/*
 * Binds each word's English and Igbo text into item_word_pair rows of a RecyclerView. WordHolder
 * finds the two text views once, when it is created, so binding only sets text.
 */
package com.ac.englishtoigbotranslator.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.model.ListItem;

import java.util.List;

/**
 * One full-width page per word with its meaning, for the snapping learn-spell list.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {
    /**
     * Kept by reference; after changing this list the caller must notify the adapter.
     */
    private final List<ListItem> words;

    public WordAdapter(List<ListItem> words) {
        this.words = words;
    }

    @NonNull
    @Override
    public WordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_pair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WordHolder holder, int position) {
        holder.english.setText(words.get(position).EnglishWord);
        holder.igbo.setText(words.get(position).IgboWord);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    static class WordHolder extends RecyclerView.ViewHolder {
        final TextView english;
        final TextView igbo;

        WordHolder(View view) {
            super(view);
            english = view.findViewById(R.id.txtEnglish);
            igbo = view.findViewById(R.id.txtIgbo);
        }
    }
}

/*
 * Fills the sentences grid: each time the fragment's view is created, it reads the sentences from
 * DatabaseHelper and binds them to gridSentences through a new SentencesGridAdapter.
 */
package com.ac.englishtoigbotranslator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.adapters.SentencesGridAdapter;
import com.ac.englishtoigbotranslator.database.DatabaseHelper;

/**
 * The sentences with their Igbo translation.
 */
public class SentencesListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        View view = inflater.inflate(R.layout.fragment_sentences_list, container, false);
        GridView grid = view.findViewById(R.id.gridSentences);
        // requireContext throws if the fragment is detached, but a fragment is attached while
        // onCreateView runs.
        grid.setAdapter(new SentencesGridAdapter(new DatabaseHelper(requireContext()).getSentences(), requireContext()));
        return view;
    }
}

/*
 * Turns a word into a row of letter boxes, lets the player type into the empty ones, and scores
 * the typed letters against the word's own letters once every empty box holds one.
 * onBindViewHolder fills each box while the holder's binding flag is raised, so the TextWatcher in
 * CharHolder reports only what the player types. Each reported letter goes to onLetterTyped, which
 * keeps selectedChars, answerChars and typedPositions in step. The adapter's context must be a
 * MissingWordActivity, because scoring writes that screen's counters and attendOrNot before
 * passing the result to the ClickListener.
 */
package com.ac.englishtoigbotranslator.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.MissingWordActivity;
import com.ac.englishtoigbotranslator.utils.UtilToast;

import java.util.ArrayList;

/**
 * The letter boxes of the missing-letter game: the word's letters in order, with empty boxes for
 * the blanks. Each letter typed into a blank goes to selectedChars and the word's letter at that
 * place to answerChars; once every blank is filled the answer is scored on the game screen.
 */
public class CharGameAdapter extends RecyclerView.Adapter<CharGameAdapter.CharHolder> {
    public interface ClickListener {
        void serchCharGameOnClick(ListItem view);
    }

    /**
     * selectedChars holds letters in the order their blanks were first typed; a blank typed again
     * keeps its slot and only its letter changes.
     */
    public ArrayList<String> selectedChars = new ArrayList<>();
    public ArrayList<String> answerChars = new ArrayList<>();
    private final Context context;
    private ClickListener clickListener;
    private ArrayList<String> pieces = new ArrayList<>();
    /**
     * Adapter positions of the blanks typed so far, in first-typed order; the index of a position
     * here is the slot of that blank's letter in selectedChars.
     */
    private final ArrayList<Integer> typedPositions = new ArrayList<>();
    private String word = "";

    public CharGameAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each piece must be "" for a blank and the word's letter otherwise, because a typed position
     * is also used as an index into word.
     */
    public void setData(Context context, ArrayList<String> pieces, String word) {
        this.pieces = pieces;
        this.word = word;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CharHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CharHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_char_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CharHolder holder, int position) {
        // afterTextChanged fires during setText, so binding stays true around it to keep bound
        // letters from counting as typed.
        holder.binding = true;
        holder.box.setText(pieces.get(position));
        // Only blank pieces are editable; the given letters are shown but locked.
        holder.box.setEnabled(pieces.get(position).isEmpty());
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return pieces.size();
    }

    private void onLetterTyped(int position, String letter) {
        MissingWordActivity game = (MissingWordActivity) context;
        // Blanks are recounted from pieces on every keystroke; for pieces ["I", "", "b", ""] the
        // count is 2.
        int blanks = 0;
        for (String piece : pieces) {
            if (piece.isEmpty()) {
                blanks++;
            }
        }
        // A question is scored once: after a reset of an answered question the letters count no more.
        if (game.attendOrNot == 0 || selectedChars.size() >= blanks) {
            return;
        }
        // The first letter of a round drops positions left over from an earlier round.
        if (selectedChars.isEmpty()) {
            typedPositions.clear();
        }
        // A blank typed over again replaces its letter.
        if (typedPositions.contains(position)) {
            selectedChars.set(typedPositions.indexOf(position), letter);
            return;
        }
        typedPositions.add(position);
        selectedChars.add(letter);
        // The expected letter is the word's character at the typed box: for word "Igbo", typing
        // into box 1 adds "g".
        answerChars.add(String.valueOf(word.charAt(position)));
        if (selectedChars.size() < blanks) {
            return;
        }
        // Both sides are joined in typing order, so filling order does not matter: in "Igbo" with
        // blanks 1 and 3, typing box 3 then box 1 compares "og" with "og". Case is ignored, so "G"
        // matches "g".
        boolean right = String.join("", selectedChars).equalsIgnoreCase(String.join("", answerChars));
        game.totAttend++;
        if (right) {
            game.totRight++;
        } else {
            game.totWrong++;
        }
        // Setting attendOrNot to 0 makes the guard above reject further letters until the game
        // screen changes it.
        game.attendOrNot = 0;
        UtilToast.toast(context, right ? "Right Answer" : "Wrong Answer, it is " + word);
        if (clickListener != null) {
            // The ListItem carries the word, the joined typed letters, the last typed position and
            // "1" for right or "0" for wrong.
            clickListener.serchCharGameOnClick(new ListItem(word, String.join("", selectedChars), "" + position, right ? "1" : "0"));
        }
    }

    class CharHolder extends RecyclerView.ViewHolder {
        final EditText box;
        boolean binding;

        CharHolder(View view) {
            super(view);
            // The item layout's root view must itself be the EditText, or this cast fails.
            box = (EditText) view;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a box holding exactly one character counts, so clearing a box or
                    // pasting two letters is ignored; NO_POSITION skips a holder that is not
                    // attached to a position.
                    if (!binding && s.length() == 1 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onLetterTyped(getAdapterPosition(), s.toString());
                    }
                }
            });
        }
    }
}

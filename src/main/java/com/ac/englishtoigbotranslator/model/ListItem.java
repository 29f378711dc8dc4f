package com.ac.englishtoigbotranslator.model;

import java.io.Serializable;

/**
 * One row shown in a list: a word, idiom, phrase, sentence or conversation line.
 * IgboWord holds the Igbo text. Fav is "1" for a favourite, else "0".
 */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String IgboWord;
    public String WordId;
    public String Fav;

    public ListItem(String EnglishWord, String IgboWord, String WordId, String Fav) {
        this.EnglishWord = EnglishWord;
        this.IgboWord = IgboWord;
        this.WordId = WordId;
        this.Fav = Fav;
    }
}

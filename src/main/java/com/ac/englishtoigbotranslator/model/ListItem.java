package com.ac.englishtoigbotranslator.model;

import java.io.Serializable;

/**
 * One row shown in a list: a word, idiom, phrase, sentence or conversation line.
 * HindiWord holds the Igbo text (the name is historical). Fav is "1" for a favourite, else "0".
 */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;
    public String WordId;
    public String Fav;

    public ListItem(String EnglishWord, String HindiWord, String WordId, String Fav) {
        this.EnglishWord = EnglishWord;
        this.HindiWord = HindiWord;
        this.WordId = WordId;
        this.Fav = Fav;
    }
}

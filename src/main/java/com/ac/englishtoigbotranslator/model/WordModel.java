/*
 * Immutable pair of a word id and its English text, set once in the constructor and read through
 * two getters.
 */
package com.ac.englishtoigbotranslator.model;

/**
 * A quiz question word.
 */
public class WordModel {
    private String wordId;
    private String englishWord;

    public WordModel(String wordId, String englishWord) {
        this.wordId = wordId;
        this.englishWord = englishWord;
    }

    public String getWordId() {
        return wordId;
    }

    public String getEnglishWord() {
        return englishWord;
    }
}

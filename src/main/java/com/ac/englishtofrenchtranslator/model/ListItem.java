package com.ac.englishtofrenchtranslator.model;

import java.io.Serializable;

/** A word pair: an English text and its French meaning, with its row id and favourite flag. */
public class ListItem implements Serializable {
    public String EnglishWord;
    /** The French meaning. */
    public String HindiWord;
    public String WordId;
    /** "1" for a favourite. */
    public String Fav;

    public ListItem(String englishWord, String hindiWord, String wordId, String fav) {
        EnglishWord = englishWord;
        HindiWord = hindiWord;
        WordId = wordId;
        Fav = fav;
    }
}

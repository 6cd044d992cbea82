package com.ac.englishtofrenchtranslator.model;

import java.io.Serializable;

/** A word pair: an English text and its French meaning, with its row id and favourite flag. */
public class ListItem implements Serializable {
    public String EnglishWord;
    /** The French meaning. */
    public String FrenchWord;
    public String WordId;
    /** "1" for a favourite. */
    public String Fav;

    public ListItem(String englishWord, String frenchWord, String wordId, String fav) {
        EnglishWord = englishWord;
        FrenchWord = frenchWord;
        WordId = wordId;
        Fav = fav;
    }
}

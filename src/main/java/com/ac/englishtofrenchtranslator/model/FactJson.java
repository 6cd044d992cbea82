/*
 * Holds a parsed list of facts, each carrying one text in its data field; neither class has
 * setters.
 */
package com.ac.englishtofrenchtranslator.model;

import java.util.List;

/** The facts of assets/facts.json. */
public class FactJson {
    private List<Fact> facts;

    public List<Fact> getFacts() {
        return facts;
    }

    public static class Fact {
        private String data;

        public String getData() {
            return data;
        }
    }
}

package com.ac.englishtofrenchtranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class a_2 {
    /** The text of an asset file. */
    public static String b(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + fileName, e);
        }
    }
}

/*
 * Reads a whole asset file as UTF-8 text.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Reads the app's asset files. */
public class AssetUtils {
    public static String readText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // \A makes next() return the entire stream as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that names
            // the file, so callers need not catch IOException.
            throw new IllegalStateException("Missing asset " + fileName, e);
        }
    }
}

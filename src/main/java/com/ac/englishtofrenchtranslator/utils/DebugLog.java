/*
 * Writes a debug-level message to Logcat under the fixed tag "DebugLog".
 */
package com.ac.englishtofrenchtranslator.utils;

import android.util.Log;

public class DebugLog {
    public static void print(String message) {
        Log.d("DebugLog", message);
    }
}

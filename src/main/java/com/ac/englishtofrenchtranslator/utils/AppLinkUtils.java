/*
 * Static helpers that take the user out of the app: ACTION_VIEW intents for store pages, an
 * ACTION_SEND chooser for plain text, and a clipboard copy with a toast. The link and share
 * helpers start an activity from the Context they receive.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ac.englishtofrenchtranslator.R;

/** Store links, sharing and the clipboard. */
public class AppLinkUtils {
    public static void shareApp(Context context) {
        // The share text and the link in R.string.urlShorter are joined on separate lines.
        shareText(context, context.getString(R.string.share_app_text) + "\n" + context.getString(R.string.urlShorter));
    }

    /** Opens this app's store page. */
    public static void rateApp(Context context) {
        // The package name is appended to R.string.store_url, so that string must end where an app
        // id goes.
        open(context, context.getString(R.string.store_url) + context.getPackageName());
    }

    /** Opens the developer's apps on the store. */
    public static void moreApps(Context context) {
        open(context, context.getString(R.string.more_apps_url));
    }

    /**
     * It is package-private so that MenuActionHelper, in the same package, can open its category
     * URLs.
     */
    static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always "word", and the toast repeats the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
        Toast.makeText(context, "Copied: " + text, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user for a target app every time.
        context.startActivity(Intent.createChooser(share, "Share To.."));
    }
}

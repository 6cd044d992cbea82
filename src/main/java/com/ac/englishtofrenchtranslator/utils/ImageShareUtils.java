/*
 * Renders a view into a bitmap, writes it to a fixed PNG in the cache, and shares a content Uri
 * through an ACTION_SEND chooser. saveBitmap records the written file in savedImagePath for the
 * caller to turn into the Uri that shareImage takes.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shares a view as a PNG image through the app's FileProvider (res/xml/file_paths.xml). */
public class ImageShareUtils {
    public static File savedImagePath;

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the bitmap as cache/images/result.png; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, Context context) {
        File dir = new File(context.getCacheDir(), "images");
        // The result of mkdirs is ignored because it also returns false when the folder already
        // exists.
        dir.mkdirs();
        // The name is fixed, so each save overwrites the previous image.
        savedImagePath = new File(dir, "result.png");
        try (FileOutputStream out = new FileOutputStream(savedImagePath)) {
            // PNG is lossless, so the quality 100 is ignored; the result is compress's own success
            // flag.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void shareImage(Uri uri, Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri without holding a permission of its own.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share Score"));
    }
}

/*
 * Turns each alarm broadcast into a notification on the "daily_word" channel. The body is the
 * "text" extra, or R.string.default_reminder when that extra is absent. Tapping the notification
 * launches FrenchSplashActivity and dismisses the notification.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtofrenchtranslator.R;
import com.ac.englishtofrenchtranslator.ui.FrenchSplashActivity;

/** Posts the daily reminder notification, which opens the app. */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String EXTRA_TEXT = "text";
    private static final String CHANNEL = "daily_word";

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(EXTRA_TEXT);
        // The short AlarmUtils.setDailyAlarm overload puts a null text, which lands here.
        if (text == null) {
            text = context.getString(R.string.default_reminder);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating one with an existing id again is harmless,
        // so this runs on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Daily word", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE. With request code 0 and the
        // same intent, every alarm reuses one pending intent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, FrenchSplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With the fixed id 1, a new reminder replaces the previous one rather than stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}

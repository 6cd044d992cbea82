/*
 * Schedules repeating daily broadcasts to a receiver class through AlarmManager; the overload
 * without text passes null through.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/** Daily alarms. */
public class AlarmUtils {
    public static void setDailyAlarm(Context context, Class<?> receiver, int hour, int minute) {
        setDailyAlarm(context, receiver, null, hour, minute);
    }

    /**
     * Sets a daily repeating alarm to the receiver at hour:minute, with the text as extra "text".
     * Each time of day is its own alarm.
     */
    public static void setDailyAlarm(Context context, Class<?> receiver, String text, int hour, int minute) {
        Intent intent = new Intent(context, receiver).putExtra(AlarmReceiver.EXTRA_TEXT, text);
        // The request code is minutes since midnight, e.g. 8:30 gives 510. Alarms at different
        // times stay separate, and setting the same time again replaces the earlier alarm through
        // FLAG_UPDATE_CURRENT.
        PendingIntent pending = PendingIntent.getBroadcast(context, hour * 60 + minute, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        // A time already past today moves to tomorrow: at 9:00, an 8:30 alarm first fires the next
        // day.
        if (time.before(Calendar.getInstance())) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at wall-clock time, and the alarm repeats every
        // INTERVAL_DAY.
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
    }
}

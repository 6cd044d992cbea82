package m1;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs a message under the name of the screen that sends it. */
    public static void logScreen(Context context, String message) {
        Log.d(context.getClass().getSimpleName(), message);
    }
}

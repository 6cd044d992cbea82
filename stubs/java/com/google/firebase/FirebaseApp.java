// Stand-in for Firebase's core SDK: this app has no Firebase project settings, so, as the SDK does
// without them, no default app is made.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}

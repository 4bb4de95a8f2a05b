/*
 * Stand-in for the Firebase Analytics SDK (com.google.firebase:firebase-analytics), which no
 * registry serves. It keeps the settings the app makes (current screen, collection on or off,
 * session timeout) in fields that can be read back; it sends nothing and has no network.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;

    public String currentScreen;
    public String currentScreenClass;
    public boolean analyticsCollectionEnabled = true;
    // Firebase's default session timeout, 30 minutes.
    public long sessionTimeoutDuration = 1800000L;

    /**
     * The context is ignored here; the real SDK uses it to set itself up.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    // A null class override means the activity's own class name, as in Firebase.
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        currentScreenClass = screenClassOverride != null ? screenClassOverride
                : activity.getClass().getSimpleName();
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        analyticsCollectionEnabled = enabled;
    }

    public void setSessionTimeoutDuration(long milliseconds) {
        sessionTimeoutDuration = milliseconds;
    }
}

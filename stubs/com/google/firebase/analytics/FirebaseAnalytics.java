// Stand-in for Firebase Analytics (Google's services can't be had): it only keeps the collection switch,
// persisted.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        context.getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE).edit()
                .putBoolean("firebase_analytics_collection_enabled", enabled).apply();
    }
}

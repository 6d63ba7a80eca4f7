package com.evdazo.wfa.frontend.views.activities;

import C5.w_2;

import callbacks.ActivityCallback;

import D4.i;

import O7.b_2;

import W7.e_2;

import app.tasks.StartupTask;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdazo.wfa.R;

import g.h;

import p5.f_2;

import y5.c_2;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends h {
    public static final int DEFAULT_VALUE = 0;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before anything else so the url passed by MainActivity is kept for the startup
        // callback.
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
        // Minimise the activity if not the task root
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splashscreen);

        // Enable Analytics and Crashlytics data collection
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        // The same TRUE value turns on collection for both Analytics and Crashlytics.
        Boolean enabled = Boolean.TRUE;
        n0_2 analyticsClient = analytics.a;
        analyticsClient.e(new t0_2(analyticsClient, enabled, 1));
        c_2 crashlytics = (c_2) f_2.c().b(c_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        w_2 collectionArbiter = crashlytics.a.b;
        synchronized (collectionArbiter) {
            collectionArbiter.b = false;
            collectionArbiter.h = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) collectionArbiter.c).edit();
            // Persisted in SharedPreferences, so the enabled flag outlasts this launch.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            synchronized (collectionArbiter.e) {
                if (collectionArbiter.g()) {
                    // The a flag ensures the pending signal is completed only once. Disabling
                    // replaces it with a fresh, uncompleted one.
                    if (!collectionArbiter.a) {
                        ((i) collectionArbiter.f).c(null);
                        collectionArbiter.a = true;
                    }
                } else if (collectionArbiter.a) {
                    collectionArbiter.f = new i();
                    collectionArbiter.a = false;
                }
            }
        }

        // Run the startup task and handle its result
        StartupTask startupTask = new StartupTask(0, this);
        // The startup task's result is delivered to ActivityCallback, which holds this activity.
        new b_2(startupTask)
                .B((Q7.i) e_2.a)
                .p(F7.c_2.a())
                .z(new ActivityCallback(1, this));
    }
}

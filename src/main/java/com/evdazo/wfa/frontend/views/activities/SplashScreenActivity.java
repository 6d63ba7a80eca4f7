/*
 * Startup screen. It stores the "url" extra and finishes at once unless it is the root of its
 * task. Otherwise it shows its layout, enables analytics and crash data collection, and runs a
 * startup task on an I/O thread, delivering the task's result to a callback on the main thread
 * together with this activity.
 */
package com.evdazo.wfa.frontend.views.activities;

import callbacks.ActivityCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.tasks.StartupTask;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdazo.wfa.R;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extra is read into a field before anything else, so later code that receives this
        // activity can use it.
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
        Boolean enabled = Boolean.TRUE;
        analytics.setAnalyticsCollectionEnabled(enabled);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);

        // Run the startup task and handle its result
        StartupTask startupTask = new StartupTask(0, this);
        // fromCallable runs the task when subscribed, subscribeOn(io) keeps that work off the main
        // thread, and observeOn(mainThread) lets the callback touch the UI.
        Observable.fromCallable(startupTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallback(1, this));
    }
}

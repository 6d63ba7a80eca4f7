/*
 * Shows the checklist history screen by inflating its layout in onCreate; the activity keeps no
 * state and registers no listeners.
 */
package com.evdazo.wfa.frontend.views.activities;

import android.os.Bundle;

import com.evdazo.wfa.R;

import androidx.appcompat.app.AppCompatActivity;

public class ChecklistHistoryActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklist_history_layout);
    }
}

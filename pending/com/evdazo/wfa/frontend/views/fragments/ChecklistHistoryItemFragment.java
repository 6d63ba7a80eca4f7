// Compile-time placeholder, not app code: the first-commit class ChecklistHistoryItemFragment is still on the
// compiler's excludes list (issue 9 brings it in), and the merged classes that issue 3 builds reach it. Only
// the members they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class ChecklistHistoryItemFragment extends androidx.fragment.app.w_2 {
    public android.app.Dialog itemAdapter;
    public ViewModel viewModel;

    public static final class ViewModel {
        public androidx.lifecycle.B_2 database;
    }
}

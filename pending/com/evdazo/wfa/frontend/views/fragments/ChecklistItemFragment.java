// Compile-time placeholder, not app code: the first-commit class ChecklistItemFragment is still on the
// compiler's excludes list (issue 8 brings it in), and the merged classes that issue 3 builds reach it. Only
// the members they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class ChecklistItemFragment extends androidx.fragment.app.w_2 {
    public Binding binding;
    public app.adapters.ChecklistItemAdapter adapter;
    public ViewModel viewModel;

    public static final class Binding {
        public Object typeText;
        public Object itemsRecycler;
    }

    public static final class ViewModel {
        public androidx.lifecycle.z_2 checklist;
    }
}

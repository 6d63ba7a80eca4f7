// Compile-time placeholder, not app code: the first-commit class ChecklistRemarksFragment is still on the
// compiler's excludes list (issue 8 brings it in), and the merged classes that issue 3 builds reach it. Only
// the members they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class ChecklistRemarksFragment extends androidx.fragment.app.w_2 {
    public Binding binding;

    public static final class Binding {
        public Object remarksInput;
    }
}

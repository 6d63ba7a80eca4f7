// Compile-time placeholder, not app code: the first-commit class AccountFragment is still on the compiler's
// excludes list (issue 10 brings it in), and the merged classes that issue 3 builds reach it. Only the members
// they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class AccountFragment extends androidx.fragment.app.w_2 {
    public void loadAccount() {
    }
}

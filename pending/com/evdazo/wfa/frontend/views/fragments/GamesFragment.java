// Compile-time placeholder, not app code: the first-commit class GamesFragment is still on the compiler's
// excludes list (issue 6 brings it in), and the merged classes that issue 3 builds reach it. Only the members
// they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class GamesFragment extends androidx.fragment.app.w_2 {
}

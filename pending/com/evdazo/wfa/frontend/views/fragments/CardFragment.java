// Compile-time placeholder, not app code: the first-commit class CardFragment is still on the compiler's
// excludes list (issue 11 brings it in), and the merged classes that issue 3 builds reach it. Only the members
// they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class CardFragment extends androidx.fragment.app.w_2 {
    public boolean isBound;
    public Binding binding;
    public Card card;

    public static final class Binding {
        public android.widget.TextView icText;
        public android.widget.ImageView lockIcon;
    }

    public static final class Card {
        public String getDisplayIC() {
            return null;
        }

        public String getCoveredIc() {
            return null;
        }
    }
}

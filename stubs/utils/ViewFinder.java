// Stands for androidx.viewbinding.ViewBindings, which the code names ViewFinder in several packages:
// findChildViewById() hands on to it.
package utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

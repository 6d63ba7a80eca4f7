/*
 * Groups the views of one article row so the announcement and news holders fill them directly.
 * Each row has an image, a date, a headline and a body, plus a container view alongside the root.
 */
package app.bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of an announcement or news row. */
public final class ArticleBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView image;
    public final MaterialTextView date;
    public final MaterialTextView body;
    public final MaterialTextView headline;

    public ArticleBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, MaterialTextView date, MaterialTextView body, MaterialTextView headline) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.date = date;
        this.body = body;
        this.headline = headline;
    }
}

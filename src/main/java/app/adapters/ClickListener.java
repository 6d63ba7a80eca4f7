package app.adapters;

import android.view.View;

import c2.l0_2;

/**
 * A tap on a row of a list; kind tells which list. Kinds 0 (announcement) and 6 (course) open
 * nothing: the rows only show their item.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object adapter;
    public final l0_2 holder;
    public final int kind;

    public ClickListener(Object adapter, l0_2 holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}

// Stands for androidx.recyclerview.widget.RecyclerView.Adapter: a() getItemCount, c() getItemViewType, e()
// onBindViewHolder, f() onCreateViewHolder.
package c2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class N_2 extends RecyclerView.Adapter<l0_2> {
    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void e(l0_2 holder, int position);

    public abstract l0_2 f(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(l0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final l0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }
}

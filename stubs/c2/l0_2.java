// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package c2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class l0_2 extends RecyclerView.ViewHolder {
    public l0_2(View itemView) {
        super(itemView);
    }
}

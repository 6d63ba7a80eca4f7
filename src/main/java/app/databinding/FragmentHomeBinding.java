package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of the Home layout: header is the tab row, content the pager. */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final TabLayout header;
    public final ViewPager2 content;

    public FragmentHomeBinding(ConstraintLayout root, TabLayout header, ViewPager2 content) {
        this.root = root;
        this.header = header;
        this.content = content;
    }
}

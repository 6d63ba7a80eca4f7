package app.databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_main: e is the bottom navigation, l_3 the back button, m the account (refresh) button. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView e;
    public final ImageButton l_3;
    public final ImageButton m;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNav, ImageButton backBtn, ImageButton refreshBtn) {
        this.root = root;
        this.e = bottomNav;
        this.l_3 = backBtn;
        this.m = refreshBtn;
    }
}

package app.databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_main: the bottom navigation, the back button and the account (refresh) button. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final ImageButton backBtn;
    public final ImageButton refreshBtn;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNav, ImageButton backBtn, ImageButton refreshBtn) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.backBtn = backBtn;
        this.refreshBtn = refreshBtn;
    }
}

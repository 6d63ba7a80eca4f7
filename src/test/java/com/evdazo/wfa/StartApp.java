/*
 * Launches the app through AppStartTest.launch, then polls the main looper until the Home list has
 * an adapter and its rows' Glide requests are done. It then prints the visible screen and renders
 * the window's decor view into a PNG. Each wait is capped at 500 rounds of 10 ms, and the test
 * carries on when the cap is reached.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.listeners.RefreshableListFragment;

import aws.AwsStandIn;

import com.bumptech.glide.request.Request;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.google.android.material.tabs.TabLayout;

/**
 * Starts the app under Robolectric (README), with the AWS stand-in answering its cloud calls: the splash
 * screen, its start-up, then the screen it opens; prints which activity and tab show and writes
 * target/screenshots/start.png once the list's images have loaded. Run with -Dtest=StartApp: the default test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Gives true only when at least one row is attached and every attached row's image request is
     * complete. An empty list keeps the caller waiting.
     */
    private static boolean imagesLoaded(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View image = rows.getChildAt(i).findViewById(R.id.announcement_image);
            // Glide keeps a view's request under this tag id. A row with no tag yet counts as not
            // loaded.
            Request request = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            if (request == null || !request.isComplete()) {
                return false;
            }
        }
        return rows.getChildCount() > 0;
    }

    @Test
    public void start() throws Exception {
        AwsStandIn standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
        try {
            MainActivity main = AppStartTest.launch().visible().get();
            HomeFragment home = AppStartTest.home(main);
            // The list is taken to be the Home fragment's first child fragment.
            RefreshableListFragment list = (RefreshableListFragment) home.getChildFragmentManager().getFragments().get(0);
            // Sleeping lets background work progress, and idling runs what it posted to the main
            // looper. After about 5 s the loop gives up, and the printout then reports 0
            // announcements.
            for (int i = 0; i < 500 && list.adapter == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The screenshot waits for the list's images, which Glide fetches from the stand-in.
            for (int i = 0; i < 500 && !imagesLoaded(list.binding.recyclerView); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
            // The header binding is cast to TabLayout to read the selected Home tab and its label.
            int tab = ((TabLayout) home.binding.header).getSelectedTabPosition();
            System.out.println("Showing: " + main.getClass().getSimpleName() + ", bottom tab "
                    + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle() + ", Home tab "
                    + ((TabLayout) home.binding.header).getTabAt(tab).getText() + " with "
                    + (list.adapter == null ? 0 : list.adapter.getItemCount()) + " announcements");
            View root = main.getWindow().getDecorView().getRootView();
            // The bitmap takes the decor view's laid-out size, which is non-zero only because
            // launch().visible() attached and laid out the window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // Creates target/screenshots relative to the working directory if it does not exist
            // yet.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // compress returns false when encoding fails, which fails the test.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            standIn.stop();
        }
    }
}

package com.evdazo.wfa;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (README): the splash screen, its start-up, then the screen it opens;
 * prints which activity and tab show and writes target/screenshots/start.png. Run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppStartTest.launch().visible().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        HomeFragment home = AppStartTest.home(main);
        int tab = home.binding.header.getSelectedTabPosition();
        System.out.println("Showing: " + main.getClass().getSimpleName() + ", bottom tab "
                + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle() + ", Home tab "
                + home.binding.header.getTabAt(tab).getText());
        View root = main.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}

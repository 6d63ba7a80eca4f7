/*
 * Launches the app as a user would, through SplashScreenActivity and then MainActivity, and
 * provides standIn, launch and home to the other tests. standIn runs before any launch, since it
 * publishes the endpoint the app's clients read. The tests check landing on the Home tab, what
 * survives a configuration change or a restore from saved state alone, and that a splash which is
 * not the task root quits.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.activities.SplashScreenActivity;
import com.evdazo.wfa.frontend.views.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.service.CloudBackend;

import aws.AwsStandIn;

import java.net.URI;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the AWS stand-in from seedDir on the endpoint the build reserved, and points the app's clients at it. */
    public static AwsStandIn standIn(Path seedDir) throws Exception {
        // Without the property, the URI carries port 0, which is handed to AwsStandIn unchanged.
        String endpoint = System.getProperty(CloudBackend.ENDPOINT_PROPERTY, "http://127.0.0.1:0");
        AwsStandIn standIn = new AwsStandIn(seedDir, URI.create(endpoint).getPort());
        System.setProperty(CloudBackend.ENDPOINT_PROPERTY, standIn.endpoint());
        return standIn;
    }

    /** Opens the splash screen, waits for its start-up (run on the io scheduler) and opens what it starts. */
    static ActivityController<MainActivity> launch() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Start-up runs off the main thread, so this polls up to 500 times, about five seconds,
        // sleeping 10 ms and running the main looper each round until the splash finishes.
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the splash screen closes when start-up is done", splash.isFinishing());
        // Robolectric records the started activity instead of opening it, so its intent is read
        // from the shadow and MainActivity is built from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs pending main-thread work, such as the first navigation, before the caller looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static HomeFragment home(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The shown tab is the nav host's primary navigation fragment; the cast fails if that is
        // not Home.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void launchReachesMainActivityOnTheHomeTab() throws Exception {
        MainActivity main = launch().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.home, nav.getSelectedItemId());
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.home, host.getNavController().getCurrentDestination().getId());
        assertTrue(home(main).isResumed());
    }

    @Test
    public void recreationRestartsFromTheSplashScreenUnlessItIsAConfigurationChange() throws Exception {
        ActivityController<MainActivity> controller = launch();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        MainActivity main = controller.get();
        // An orientation change keeps the same, unfinished instance.
        controller.configurationChange(landscape);
        assertSame(main, controller.get());
        assertFalse(main.isFinishing());

        // A change that the activity leaves to the system recreates it where it was.
        Configuration larger = new Configuration(landscape);
        // A font scale change yields a new instance that is not finishing.
        larger.fontScale = 1.5f;
        controller.configurationChange(larger);
        assertNotSame(main, controller.get());
        assertFalse(controller.get().isFinishing());

        // Recreated from its saved state alone, as after the process was gone.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Building anew with only the saved bundle makes MainActivity finish at once and start the
        // splash screen again.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, controller.getIntent()).setup(saved).get();
        assertTrue(recreated.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashThatIsNotTheTaskRootFinishesAtOnce() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class);
        // Set before create so onCreate already sees it; the splash then finishes without starting
        // any activity.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashScreenActivity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}

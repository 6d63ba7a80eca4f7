/*
 * Checks the News tab against an AwsStandIn started inside each test. openNews() taps the News
 * item of the bottom navigation and waits until the view model holds its first data. The tests
 * then check the list order, what a tap opens and the empty-state text. They also check that a
 * refresh loads rows from a second AwsStandIn seeded with the usual tables.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import aws.AwsStandIn;

import com.evdazo.wfa.backend.table.WFANews;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Polls like the other tests' waits, up to 500 rounds of a 10 ms sleep and a looper drain, but
     * fails here if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the News item of the bottom navigation and waits for the first answer of the cloud. */
    static NewsFragment openNews(MainActivity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.news);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NewsFragment news = (NewsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> news.viewModel.dashboardData.getValue() != null);
        return news;
    }

    @Test
    public void newsShowNewestFirstAndATapOpensTheLinkOrSaysComingSoon() throws Exception {
        AwsStandIn standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
        // The AwsStandIn is stopped in finally, so a failed assert does not leave it running into
        // the next test.
        try {
            MainActivity main = AppStartTest.launch().get();
            NewsFragment news = openNews(main);
            // Two news rows, with the newest first as the test's name states.
            assertEquals(2, news.newsAdapter.getItemCount());
            assertEquals("Site visit with trainees", ((WFANews) news.newsAdapter.items.getCurrentList().get(0)).getTitle());
            assertEquals(View.GONE, news.binding.emptyView.getVisibility());

            // Tapping a row with a link starts an ACTION_VIEW intent for that link; tapping the
            // second row shows a "Coming Soon" toast instead.
            news.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.com/news/site-visit", view.getDataString());

            news.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());

            // Back from News returns the bottom navigation to Home.
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.home, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void anEmptyTableShowsTheStatusTextAndRefreshReloads() throws Exception {
        // The default seed is copied with its WFANews items replaced by an empty array and written
        // to a temporary directory, so only the news table is empty.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/aws/seed.json"))).getAsJsonObject();
        seed.getAsJsonObject("tables").getAsJsonObject("WFANews").add("items", new JsonArray());
        Path empty = Files.createTempDirectory("seed");
        Files.writeString(empty.resolve("seed.json"), seed.toString());
        AwsStandIn standIn = AppStartTest.standIn(empty);
        MainActivity main;
        NewsFragment news;
        try {
            main = AppStartTest.launch().get();
            news = openNews(main);
            assertEquals(0, news.newsAdapter.getItemCount());
            assertEquals(View.VISIBLE, news.binding.emptyView.getVisibility());
        } finally {
            // The first AwsStandIn stops before the second starts, while the activity and fragment
            // stay alive for the refresh.
            standIn.stop();
        }

        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
        try {
            // The listener is private in SwipeRefreshLayout, so reflection reads it, and its
            // onRefresh() runs as a pull-down on the list would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(news.binding.swipeRefresh)).onRefresh();
            NewsFragment shown = news;
            // After the reload from the full seed the list has two rows, and the empty text is
            // hidden again.
            await(() -> shown.newsAdapter.getItemCount() == 2);
            assertEquals(View.GONE, news.binding.emptyView.getVisibility());
        } finally {
            standIn.stop();
        }
    }
}

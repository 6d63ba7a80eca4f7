/*
 * Checks the Home tab against an AwsStandIn started once for the class from the stubs/aws
 * directory. The first test covers the announcement and course lists it fills, the course types
 * cached at start and stored in UserDataStore, and a refresh reload. The second test changes
 * CloudBackend's endpoint property for one launch and expects the announcement list to stay empty.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account.listeners.MissionGridFragment;
import app.account.listeners.RefreshableListFragment;
import app.service.CloudBackend;
import app.session.CourseTypeCache;
import app.session.UserDataStore;
import app.tasks.TaskHandler;

import aws.AwsStandIn;

import com.evdazo.wfa.backend.table.WFACourse;
import com.evdazo.wfa.backend.table.WFACourseType;
import com.evdazo.wfa.backend.table.WFAnnouncement;
import com.evdazo.wfa.frontend.views.fragments.HomeFragment;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.viewpager2.widget.ViewPager2;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Shared by both tests and stopped after the last one.
     */
    private static AwsStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms real sleep, about five seconds, and drains the main
     * looper each round. It never fails on its own, so a timeout is caught by the asserts that
     * follow it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<?> rows(RefreshableListFragment list) {
        // Returns an empty list until the fragment creates its adapter, so conditions polled
        // before then read zero rows rather than throwing.
        return list.adapter == null ? List.of() : list.adapter.items.getCurrentList();
    }

    @Test
    public void startUpKeepsCourseTypesAndHomeShowsTheCloudLists() throws Exception {
        HomeFragment home = AppStartTest.home(AppStartTest.launch().get());
        // Child fragment 0 is the announcement list; child 1, read after the pager moves, is the
        // course grid.
        RefreshableListFragment announcements = (RefreshableListFragment) home.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rows(announcements).size() == 3);
        assertEquals("Centre closed on 9 August", ((WFAnnouncement) rows(announcements).get(0)).getHeadline());
        assertEquals("Safety week", ((WFAnnouncement) rows(announcements).get(2)).getHeadline());

        waitFor(() -> "WAH-01".equals(CourseTypeCache.INSTANCE.getCourseCode("Work at Height")));
        // The cache maps a course-type name both to its number and to its code.
        assertEquals(1, CourseTypeCache.INSTANCE.getCourseType("Work at Height"));
        AtomicReference<Map<String, WFACourseType>> stored = new AtomicReference<>();
        // getCourseType answers through a callback, so the map is captured in the reference and
        // polled for.
        UserDataStore.INSTANCE.getCourseType(stored::set);
        waitFor(() -> stored.get() != null);
        assertEquals("CS-02", stored.get().get("Confined Space").getCourseCode());

        ((ViewPager2) home.binding.content).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        MissionGridFragment courses = (MissionGridFragment) home.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> courses.adapter != null && courses.adapter.items.getCurrentList().size() == 3);
        assertEquals("Work at Height", ((WFACourse) courses.adapter.items.getCurrentList().get(0)).getCourseName());

        Object before = announcements.viewModel.cards.getValue();
        // onRefresh() on a TaskHandler for the announcement list starts a reload of its cards.
        new TaskHandler(6, announcements).onRefresh();
        // A reload sets a new cards value, so the wait compares references, not contents.
        // Afterwards the row count stays three and the refresh indicator has stopped.
        waitFor(() -> announcements.viewModel.cards.getValue() != before);
        assertNotSame(before, announcements.viewModel.cards.getValue());
        assertEquals(3, rows(announcements).size());
        assertTrue(!announcements.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void homeListsStayEmptyWhenTheCloudCannotBeReached() throws Exception {
        String endpoint = System.getProperty(CloudBackend.ENDPOINT_PROPERTY);
        // The previous value is restored in finally, so the changed endpoint applies only to this
        // launch and later tests see the original.
        System.setProperty(CloudBackend.ENDPOINT_PROPERTY, "http://127.0.0.1:1");
        try {
            HomeFragment home = AppStartTest.home(AppStartTest.launch().get());
            RefreshableListFragment announcements = (RefreshableListFragment) home.getChildFragmentManager().getFragments().get(0);
            // Waits half a second of real time and idles once; the list is then expected to hold
            // no rows.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(rows(announcements).isEmpty());
        } finally {
            System.setProperty(CloudBackend.ENDPOINT_PROPERTY, endpoint);
        }
    }
}

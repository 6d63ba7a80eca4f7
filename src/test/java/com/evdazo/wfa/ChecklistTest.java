/*
 * Drives the forklift checklist of ChecklistActivity under Robolectric, step by step through its
 * navigation host, and checks what the checklist tab of MainActivity lists and opens. The setup
 * clears the static database and repository singletons, then starts the activity with the forklift
 * type, so each test walks the flow from its start step. step() advances the main looper's clock
 * before reading the shown step. fillStart() completes the start step and hands back the items
 * step. offMain() reads the saved rows from a worker thread once the activity has finished saving.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import com.evdazo.wfa.frontend.data.WFAcademyDatabase;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;
import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;
import com.evdazo.wfa.frontend.views.activities.ChecklistHistoryActivity;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdazo.wfa.frontend.views.fragments.ChecklistItemFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistRemarksFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistStartFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistSummaryFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.safety.ViewType;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {
    /**
     * The activity is built again before each test, and step() reads the navigation host inside
     * it.
     */
    ChecklistActivity activity;

    @Before
    public void openForklift() {
        // Nulled before the activity starts, so no database or repository object from an earlier
        // test is reused by this one.
        WFAcademyDatabase.instance = null;
        ChecklistRepository.instance = null;
        // The "type" extra selects the checklist, and the start step echoes it as the "Forklift"
        // label that fillStart() asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChecklistActivity.class).putExtra("type", ChecklistType.FORKLIFT);
        // setup() moves the activity through create, start and resume, so the first step is
        // already on screen when a test calls step().
        activity = Robolectric.buildActivity(ChecklistActivity.class, intent).setup().get();
    }

    /** The step that shows, a second later (the Items step takes one tap in 500 ms). */
    Fragment step() {
        // This idles simulated time, not real time, so any step change posted with a delay of up
        // to one second has run before the host is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.checklist_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ChecklistItemFragment fillStart(String name, String nric) {
        ChecklistStartFragment start = (ChecklistStartFragment) step();
        assertEquals("Forklift", start.binding.typeText.getText().toString());
        start.binding.nameInput.setText(name);
        start.binding.icNumberInput.setText(nric);
        start.binding.vehicleNoInput.setText("FL 1234");
        start.binding.nextButton.performClick();
        // Returns null when the start step refused the input and stayed on screen; the empty-NRIC
        // test relies on that null.
        return step() instanceof ChecklistItemFragment ? (ChecklistItemFragment) step() : null;
    }

    static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        // Future.get() blocks the test until the work ends and rethrows any failure wrapped in an
        // ExecutionException. The work runs on the executor's thread, not on the main looper's.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void checklistTabListsTheTypesAndHistoryAndOpensTheChosenType() throws Exception {
        MainActivity main = AppStartTest.launch().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.checklist);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = main.findViewById(R.id.checklist_types);
        // Measuring the list and laying it out at 1080 by 2000 pixels makes it bind rows; without
        // this, findViewHolderForAdapterPosition returns null.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 2000);
        // Six rows: position 0 opens the forklift checklist, and position 5, the last, is the
        // History entry.
        assertEquals(6, types.getAdapter().getItemCount());
        TextView history = types.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.checklist_type_name);
        assertEquals("History", history.getText().toString());

        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity() removes the intent it returns, so the second call below sees
        // only the History launch.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChecklistActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ChecklistType.FORKLIFT, started.getSerializableExtra("type"));
        types.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(ChecklistHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back from the checklist tab lands on the home tab rather than leaving the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.home, nav.getSelectedItemId());
    }

    @Test
    public void forkliftChecklistFilledStepByStepIsSavedAndReadBack() throws Exception {
        ChecklistItemFragment items = fillStart("Tan Ah Kow", "S1234567A");
        RecyclerView list = items.binding.recyclerView;
        list.measure(0, 0);
        // The list is 4000 pixels tall, so the row at adapter position 1, which the next line
        // answers, is bound.
        list.layout(0, 0, 1080, 4000);
        // the first item row is answered through its "Not OK" button, every other item is OK
        ((RadioButton) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.answer_fault)).performClick();
        for (Object row : items.adapter.items) {
            ChecklistItem item = (ChecklistItem) row;
            // Only ITEM rows still at status 0, meaning unanswered, become 1, so the status that
            // the "Not OK" click gave its row is kept.
            if (item.type == ViewType.ITEM && item.status == 0) item.status = 1;
        }
        items.binding.nextButton.performClick();
        // Each cast fails the test with a ClassCastException if the flow did not move on to the
        // expected step.
        ChecklistRemarksFragment remarks = (ChecklistRemarksFragment) step();
        remarks.binding.remarksInput.setText("Left fork cracked");
        remarks.binding.nextButton.performClick();
        ChecklistSummaryFragment summary = (ChecklistSummaryFragment) step();
        assertEquals("Tan Ah Kow", summary.binding.nameText.getText().toString());
        assertEquals("Left fork cracked", summary.binding.remarksText.getText().toString());

        // With no checklist loaded nothing is submitted, and no loading dialog waits for a result.
        Object loaded = summary.viewModel.loading.getValue();
        summary.viewModel.loading.setValue(null);
        summary.binding.actionButton.performClick();
        assertNull(summary.loadingDialog);
        // Putting the saved value back lets the next click submit the checklist.
        summary.viewModel.loading.setValue(loaded);

        summary.binding.actionButton.performClick();
        // Saving ends off the main thread, so the loop sleeps in real time and drains the main
        // looper up to 300 times, about three seconds, until the activity finishes.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Completed!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        List<Checklist> saved = offMain(() -> ChecklistRepository.instance.dao.getAll());
        assertEquals(1, saved.size());
        Checklist checklist = saved.get(0);
        assertEquals(ChecklistType.FORKLIFT, checklist.type);
        assertEquals("S1234567A", checklist.icNumber);
        assertEquals("Left fork cracked", checklist.remarks);
        // The row answered through "Not OK" is stored with status 2, next to the 1 set for each OK
        // row.
        assertEquals(2, checklist.items.get(1).status);
        assertTrue(checklist.createdAt > 0);

        // toJson() puts the start step's fields under "details" and the answers under "checklist".
        // The answers are keyed by section heading and then by item text, and each maps to an
        // integer.
        JSONObject json = checklist.toJson();
        JSONObject details = json.getJSONObject("details");
        assertEquals("Tan Ah Kow", details.getString("name"));
        assertEquals("FL 1234", details.getString("vehicle_no"));
        JSONObject sections = json.getJSONObject("checklist");
        // The forklift checklist has five sections.
        assertEquals(5, sections.length());
        JSONObject external = sections.getJSONObject("Visual/Walk About Check (External)\n目测/巡视检查（外部)");
        assertEquals(0, external.getInt("Structural Damage to Forklift\n叉车结构损坏"));
        assertEquals(1, external.getInt("Tyres (Wear and Tear)\n轮胎（磨损)"));
    }

    @Test
    public void emptyNricAndUnansweredItemAreRefused() {
        // With an empty NRIC the start step stays shown, so fillStart() returns null and the field
        // carries the error checked below.
        assertNull(fillStart("Tan Ah Kow", ""));
        ChecklistStartFragment start = (ChecklistStartFragment) step();
        assertEquals("NRIC should not be empty.", start.binding.icNumberLayout.getError().toString());

        // The start step is still on screen, so a second fillStart() with an NRIC goes through to
        // the items step.
        ChecklistItemFragment items = fillStart("Tan Ah Kow", "S1234567A");
        List rows = items.adapter.items;
        // ITEM rows become 1 and every other row is reset to 0; then the last row is set back to
        // 0, which leaves it unanswered.
        for (Object row : rows) ((ChecklistItem) row).status = ((ChecklistItem) row).type == ViewType.ITEM ? 1 : 0;
        ((ChecklistItem) rows.get(rows.size() - 1)).status = 0;
        // With the last row unanswered, Next refuses with a dialog and the items step stays shown.
        items.binding.nextButton.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You have to complete the checklist in order to proceed.", message.getText().toString());
        assertTrue(step() instanceof ChecklistItemFragment);
    }

    @Test
    public void backReturnsToTheStepBefore() {
        ChecklistItemFragment items = fillStart("Tan Ah Kow", "S1234567A");
        // After Back, the start step still holds the name typed earlier.
        items.binding.backButton.performClick();
        ChecklistStartFragment start = (ChecklistStartFragment) step();
        assertEquals("Tan Ah Kow", start.binding.nameInput.getText().toString());
    }
}

package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.safety.ViewType;
import app.service.CloudBackend;
import aws.AwsStandIn;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import com.evdazo.wfa.frontend.data.WFAcademyDatabase;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;
import com.evdazo.wfa.frontend.views.activities.ChecklistHistoryActivity;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryItemFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChecklistHistoryTest {
    static AwsStandIn standIn;
    ChecklistHistoryActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Builds a checklist with one header, Brakes, and one item, Foot brake, whose status 1 the
     * e-mail test expects to see rendered as OK; only type, name and creation time differ between
     * the two saved checklists.
     */
    static Checklist saved(ChecklistType type, String name, long createdAt) {
        Checklist checklist = new Checklist();
        checklist.type = type;
        checklist.name = name;
        checklist.icNumber = "S1234567A";
        checklist.vehicleNo = "XB 42";
        checklist.createdAt = createdAt;
        checklist.items = new ArrayList<>(List.of(new ChecklistItem(ViewType.HEADER, "Brakes", 1), new ChecklistItem(ViewType.ITEM, "Foot brake", null)));
        checklist.items.get(1).status = 1;
        return checklist;
    }

    @Before
    public void saveTwoAndOpenHistory() throws Exception {
        CloudBackend.INSTANCE.connectToAWS(RuntimeEnvironment.getApplication());
        // Dropping the static database instance and installing a new repository keeps an earlier
        // test's singletons out of this one.
        WFAcademyDatabase.instance = null;
        ChecklistRepository repository = ChecklistRepository.instance = new ChecklistRepository(RuntimeEnvironment.getApplication());
        // The inserts run on a worker thread, and get() blocks until both are written, rethrowing
        // any failure. The creation times differ by 100,000 ms, so Newer sorts as the later one.
        Executors.newSingleThreadExecutor().submit(() -> {
            repository.dao.insert(saved(ChecklistType.FORKLIFT, "Older", 1_700_000_000_000L));
            return repository.dao.insert(saved(ChecklistType.BOOM_LIFT, "Newer", 1_700_000_100_000L));
        }).get();
        activity = Robolectric.buildActivity(ChecklistHistoryActivity.class).setup().get();
        settle(() -> list().getAdapter() != null);
    }

    /** Lets the main thread run until done holds (the list and the cloud call work off it). */
    void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each sleeping 10 ms for background work and advancing the main looper
        // by 600 ms so delayed tasks run too; the assertion fails the test if done never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertTrue(done.getAsBoolean());
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.checklist_history_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    RecyclerView list() {
        return ((ChecklistHistoryFragment) screen()).binding.recyclerView;
    }

    View row(int position) {
        RecyclerView list = list();
        // Measured and laid out at a fixed 1080 by 2000 so the rows exist; without a layout, the
        // list has no view holders to find.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedChecklistsShowNewestFirstAndOneOpensWithItsDetails() throws Exception {
        // Newest first: Boom Lift, saved as Newer, heads the list, and the user line joins the
        // name and the IC.
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("Boom Lift", text(row(0), R.id.text_title));
        assertEquals("Newer (S1234567A)", text(row(0), R.id.text_user));
        assertEquals("Forklift", text(row(1), R.id.text_title));

        // Opens the older checklist; with no remarks saved, the detail shows the placeholder, and
        // its back button returns to the list.
        row(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChecklistHistoryItemFragment item = (ChecklistHistoryItemFragment) screen();
        assertEquals("Older", item.binding.nameText.getText().toString());
        assertEquals("No Remarks", item.binding.remarksText.getText().toString());
        item.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen() instanceof ChecklistHistoryFragment);
    }

    @Test
    public void deleteNeedsASelectionAndConfirmedLeavesTheOther() throws Exception {
        ChecklistHistoryFragment history = (ChecklistHistoryFragment) screen();
        // The edit button enters selection mode; pressing delete with nothing selected gives a
        // toast.
        history.binding.editButton.performClick();
        history.binding.editModeButton.performClick();
        assertEquals("Please select at least one checklist to delete", ShadowToast.getTextOfLatestToast());

        // In selection mode a row click selects it; confirming deletes Newer, leaves Forklift and
        // ends selection mode.
        row(0).performClick();
        history.binding.editModeButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> list().getAdapter().getItemCount() == 1 && "Deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Forklift", text(row(0), R.id.text_title));
        assertFalse(history.adapter.selectionMode);
    }

    @Test
    public void emailReachesTheCloudFunctionAndAMalformedAddressIsRefused() throws Exception {
        // Opens Newer and lets a second of main-looper time pass before its fragment is read.
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ChecklistHistoryItemFragment item = (ChecklistHistoryItemFragment) screen();
        item.binding.actionButton.performClick();
        // The root view of the dialog holding email_layout gives access to its input and send
        // button.
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.email_layout).getRootView();
        TextView email = card.findViewById(R.id.email_input);
        // A malformed address sets an error on the field layout, and nothing reaches the outbox.
        email.setText("not an address");
        card.findViewById(R.id.send_button).performClick();
        assertEquals("Please enter a valid e-mail address",
                ((com.google.android.material.textfield.TextInputLayout) card.findViewById(R.id.email_layout)).getError().toString());
        assertEquals(0, Files.list(standIn.outbox).count());

        email.setText("safety@example.sg");
        card.findViewById(R.id.send_button).performClick();
        // A valid address sends once; the stored mail starts with a To line and holds the name
        // line and the items under their header, with the status shown as OK.
        settle(() -> "Email sent".equals(ShadowToast.getTextOfLatestToast()));
        List<Path> mails = Files.list(standIn.outbox).collect(Collectors.toList());
        assertEquals(1, mails.size());
        String mail = Files.readString(mails.get(0));
        assertTrue(mail, mail.startsWith("To: safety@example.sg\n"));
        assertTrue(mail, mail.contains("\nname: Newer\n"));
        assertTrue(mail, mail.contains("\nBrakes\n  Foot brake: OK\n"));
        // After sending, the info dialog is not left showing.
        assertFalse(item.infoDialog != null && item.infoDialog.isShowing());
    }
}

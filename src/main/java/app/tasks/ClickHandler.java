/*
 * Acts as a single click listener whose kind picks the action and the expected type of target.
 * Because target is only cast inside onClick, a kind paired with the wrong target type fails with
 * ClassCastException on the first click, not at construction. The actions cover navigating up or
 * back, showing or hiding a card's IC, switching a QR scanner's torch, resetting player track
 * selections, running overflow animations, clearing or masking text fields, and cancelling a sheet
 * dialog. Kind 7 has no case, so it falls through to the default branch like any unlisted value.
 */
package app.tasks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;
import app.media.PlayerInterface;
import app.mediabase.PlayerBase;
import app.mediaimpl.PlayerImpl;
import app.player.ControlsAnimator;
import app.player.ControlsRef;
import app.player.PlayerControls;
import app.tracks.TrackParams;
import app.tracks.TrackParamsBuilder;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.o_2;
import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.activities.PlayerActivity;
import com.evdazo.wfa.frontend.views.fragments.CardFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;

import app.qrscan.QrScannerController;

import app.textfield.ClearTextDelegate;
import app.textfield.EndIconDelegate;
import app.textfield.PasswordToggleDelegate;

import app.ui.SheetDialog;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless case 13 chooses masking. A null transformation makes the field show
        // plain text.
        PasswordTransformationMethod passwordTransformationMethod = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int mainValue = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                // Moves up one level in the navigation graph hosted by nav_host_fragment.
                Navigation.findNavController(mainActivity, R.id.nav_host_fragment).navigateUp();
                return;
            case 1:
                int playerValue = PlayerActivity.DEFAULT_VALUE;
                ((PlayerActivity) obj).onBackPressed();
                return;
            case 2:
                CardFragment cardFragment = (CardFragment) obj;
                // Flips the flag first, then shows the view for the new state. True shows the
                // display IC with an open lock, and false shows the covered IC with a closed lock.
                boolean bound = !cardFragment.isBound;
                cardFragment.isBound = bound;
                if (bound) {
                    cardFragment.binding.textCoveredIc.setText(cardFragment.card.getDisplayIC());
                    cardFragment.binding.button.setImageResource(R.drawable.open_lock);
                    return;
                } else {
                    cardFragment.binding.textCoveredIc.setText(cardFragment.card.getCoveredIc());
                    cardFragment.binding.button.setImageResource(R.drawable.closed_lock);
                    return;
                }
            case 3:
                QRFragment qrFragment = (QRFragment) obj;
                QrScannerController qrScannerController = qrFragment.qrScanner;
                // The click is ignored when no scanner controller has been created yet.
                if (qrScannerController != null) {
                    // The wanted state is the inverse of the current one. The torch is only
                    // switched on a camera with a flash unit.
                    boolean torchOn = !qrScannerController.isTorchOn();
                    Camera camera = qrScannerController.camera;
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        qrScannerController.camera.getCameraControl().enableTorch(torchOn);
                    }
                    // The button's selected state is read back from the controller rather than
                    // taken from torchOn. It therefore follows the reported torch state even when
                    // there is no camera or flash.
                    qrFragment.binding.torchButton.setSelected(qrFragment.qrScanner.isTorchOn());
                    return;
                }
                return;
            case 4:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                // Throws if the target dialog is null.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.d0();
                return;
            case 5:
                PlayerControls.handleClick((PlayerControls) obj);
                return;
            case 6:
                PlayerControls controls = ((ControlsRef) obj).controls;
                PlayerInterface player = controls.player;
                // Acts only when a player is attached and reports command 29. Otherwise the click
                // is ignored and the popup stays open.
                if (player != null && ((PlayerBase) player).hasCommand(29)) {
                    TrackParams params = ((PlayerImpl) controls.player).getTrackParams();
                    PlayerInterface currentPlayer = controls.player;
                    params.getClass();
                    // Copies the player's current track parameters, changes type 1 on the copy and
                    // writes the new parameters back to the player.
                    TrackParamsBuilder builder = new TrackParamsBuilder(params);
                    builder.resetType(1);
                    builder.applyType(1);
                    TrackParams updated = new TrackParams(builder);
                    ((PlayerImpl) currentPlayer).setTrackParams(updated);
                    String string = controls.getResources().getString(R.string.exo_track_selection_auto);
                    // Label slot 1 is set to the "auto" text so the settings menu shows the new
                    // selection before the popup closes.
                    controls.settings.labels[1] = string;
                    controls.popup.dismiss();
                    return;
                }
                return;
            case 8:
                PlayerControls resetControls = ((ControlsRef) obj).controls;
                PlayerInterface resetPlayer = resetControls.player;
                if (resetPlayer != null && ((PlayerBase) resetPlayer).hasCommand(29)) {
                    TrackParams resetParams = ((PlayerImpl) resetControls.player).getTrackParams();
                    PlayerInterface resetTarget = resetControls.player;
                    resetParams.getClass();
                    TrackParamsBuilder resetBuilder = new TrackParamsBuilder(resetParams);
                    // Follows the same copy-and-apply steps as kind 6 but for type 3, sets flags
                    // to -3 and updates no label.
                    resetBuilder.resetType(3);
                    resetBuilder.flags = -3;
                    TrackParams resetUpdated = new TrackParams(resetBuilder);
                    ((PlayerImpl) resetTarget).setTrackParams(resetUpdated);
                    resetControls.popup.dismiss();
                    return;
                }
                return;
            case 9:
                ControlsAnimator controlsAnimator = (ControlsAnimator) obj;
                // Running animations are cancelled first so show and hide never overlap. The view
                // id then picks the animator, and any other id only cancels.
                controlsAnimator.cancelAnimations();
                if (view.getId() == R.id.exo_overflow_show) {
                    controlsAnimator.primaryAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        controlsAnimator.secondaryAnimator.start();
                        return;
                    }
                    return;
                }
            case 10:
                ((o_2) obj).b0();
                throw null;
            case 11:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // Clears the text in place through its Editable, then refreshes the delegate.
                // Without an EditText nothing happens.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refresh();
                    return;
                }
                return;
            case 12:
                ((EndIconDelegate) obj).onIconClick();
                return;
            case 13:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.textField;
                if (textView != null) {
                    // The cursor position is saved before the transformation is swapped. It is
                    // restored afterwards only if it was valid, since getSelectionEnd returns -1
                    // when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.textField;
                    // A field that is currently masked gets the null method and shows its text.
                    // Any other field gets the shared password masking.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView2 = toggleDelegate.textField;
                    } else {
                        textView2 = toggleDelegate.textField;
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView2.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        toggleDelegate.textField.setSelection(selectionEnd);
                    }
                    toggleDelegate.refresh();
                    return;
                }
                return;
            default:
                SheetDialog sheetDialog = (SheetDialog) obj;
                Intrinsics.checkNotNullParameter(sheetDialog, "this$0");
                sheetDialog.cancel();
                return;
        }
    }
}

/*
 * Handles the send button of the email dialog for one checklist history entry. With a network
 * connection it checks the typed address: a bad address shakes the input layout and shows an
 * error, while a good one closes the dialog and adds the address to the checklist's JSON. It then
 * runs a StartupTask built from that JSON on the io scheduler, hands the result to a Consumer tied
 * to the view model on the main thread, and shows a confirmation dialog. The fragment, binding and
 * dialog are supplied by the listener that builds the email dialog and are shared with it.
 */
package app.account.listeners;

import app.account.dialog.CardDialog;
import app.viewmodel.UserViewModel;
import callbacks.Consumer;
import dialogbinding.EmailDialogBinding;
import app.tasks.StartupTask;
import utils.AppUtils;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryItemFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChecklistHistoryEmailClickListener implements View.OnClickListener {
    public final ChecklistHistoryItemFragment fragment;
    public final EmailDialogBinding binding;
    public final CardDialog dialog;

    public ChecklistHistoryEmailClickListener(ChecklistHistoryItemFragment checklistHistoryItemFragment, EmailDialogBinding emailDialogBinding, CardDialog cardDialog) {
        this.fragment = checklistHistoryItemFragment;
        this.binding = emailDialogBinding;
        this.dialog = cardDialog;
    }

    @Override
    public final void onClick(View view) {
        ChecklistHistoryItemFragment fragment = this.fragment;
        // Without a connection the click is simply ignored: no error is shown and the dialog stays
        // open.
        if (AppUtils.isConnected(fragment.requireActivity().getApplication(), fragment.requireContext())) {
            EmailDialogBinding binding = this.binding;
            Editable text = binding.emailInput.getText();
            Objects.requireNonNull(text);
            String email = text.toString().trim();
            // matches() requires the whole string to fit Android's email pattern, not just a part
            // of it.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), com.evdazo.wfa.R.anim.shake);
                TextInputLayout emailLayout = binding.emailLayout;
                emailLayout.startAnimation(animation);
                emailLayout.setError(fragment.getString(2132017373));
                emailLayout.setErrorEnabled(true);
            } else if (fragment.viewModel != null) {
                this.dialog.dismiss();
                try {
                    JSONObject object = fragment.checklist.toJson();
                    object.put("email", email);
                    UserViewModel viewModel = fragment.viewModel;
                    StartupTask call = new StartupTask(6, object);
                    // The callable runs on the io scheduler, and observeOn moves delivery of its
                    // result to the main thread before the consumer gets it.
                    Single<Object> observable = Single.fromCallable(call).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    Consumer observer = new Consumer(11, viewModel);
                    observable.observeOn(scheduler).subscribe(observer);
                    Context context = fragment.requireContext();
                    Object[] formatArgs = {email};
                    // The email is passed as the format argument that fills the string resource's
                    // placeholder.
                    String message = fragment.getResources().getString(2132017533, formatArgs);
                    CardDialog infoDialog = new CardDialog(context);
                    infoDialog.createBinding().message.setText(message);
                    infoDialog.show();
                    // The confirmation dialog is kept on the fragment so the fragment can reach it
                    // after this method returns.
                    fragment.infoDialog = infoDialog;
                } catch (JSONException e) {
                    // If toJson or put fails, the error is only logged; the email dialog is
                    // already dismissed, no task is started and no confirmation appears.
                    Log.e("ChecklistHistoryItemFragment", "showSendEmailDialog: " + e);
                }
            }
        }
    }
}

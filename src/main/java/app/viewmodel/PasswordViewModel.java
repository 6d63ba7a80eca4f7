/*
 * Screen model for the password flow, with LiveData for login events, password state and errors,
 * and a resetting flag read through getPasswordStored.
 */
package app.viewmodel;

import app.service.CloudBackend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PasswordViewModel extends ViewModel {
    public static final int DEFAULT_STATE = 0;
    public boolean resetting;
    public final MutableLiveData loginEvent = new MutableLiveData();
    public final MutableLiveData passwordState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();

    // The name CameraTaskDispatcher reads: after the new-password step the new password is stored already.
    public boolean getPasswordStored() {
        return resetting;
    }

    @Override
    public final void onCleared() {
        // Clearing the model sets the backend's new-password continuation to null, so the backend
        // keeps none once this model is gone.
        CloudBackend.INSTANCE.setNewPasswordContinuation(null);
    }
}

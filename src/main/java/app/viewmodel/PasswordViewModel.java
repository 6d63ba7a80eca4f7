package app.viewmodel;

import app.service.CloudBackend;

import androidx.lifecycle.B_2;
import androidx.lifecycle.U_2;

public final class PasswordViewModel extends U_2 {
    public static final int DEFAULT_STATE = 0;
    public boolean resetting;
    public final B_2 loginEvent = new B_2();
    public final B_2 passwordState = new B_2();
    public final B_2 errorState = new B_2();

    // The name CameraTaskDispatcher reads: after the new-password step the new password is stored already.
    public boolean getPasswordStored() {
        return resetting;
    }

    @Override
    public final void b() {
        // Sets the backend's new-password continuation to null. The backend is a single shared
        // instance.
        CloudBackend.INSTANCE.setNewPasswordContinuation(null);
    }
}

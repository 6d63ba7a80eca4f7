package app.model;

/**
 * The new-password form's state: the error string ids of its two fields, or valid.
 */
public final class ValidationState {
    public final Integer passwordError;
    public final Integer confirmationError;
    public final boolean valid;

    public ValidationState() {
        this.passwordError = null;
        this.confirmationError = null;
        this.valid = true;
    }

    public ValidationState(Integer passwordError, Integer confirmationError) {
        this.passwordError = passwordError;
        this.confirmationError = confirmationError;
        this.valid = false;
    }
}

package app.model;

/**
 * What a sign-in or password change came to: an error message's string id, a verified user who
 * must set a new password, or a changed password (the sign-in is done).
 */
public final class PasswordResult {
    public Integer errorMessage;
    public Boolean verified;
    public Boolean passwordChanged;

    public PasswordResult() {
    }

    public PasswordResult(int errorMessage) {
        this.errorMessage = errorMessage;
    }
}

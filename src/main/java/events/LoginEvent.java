package events;

/**
 * Posted once a user has signed in; payload says what the screen does next.
 */
public final class LoginEvent {
    public Object payload;
}

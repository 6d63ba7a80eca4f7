/*
 * Receives one loaded string from ResultSubscriber, or null when reading fails.
 */
package app.session;

public interface StringCallback {
    void onValueLoaded(String value);
}

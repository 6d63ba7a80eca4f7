package app.tasks;

import app.service.CloudBackend;

/** Kind 0 registers the device's push token with SNS. */
public final class StringTask implements Runnable {
    public final String value;
    public final int kind;

    public StringTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        CloudBackend.INSTANCE.registerDeviceToken(value);
    }
}

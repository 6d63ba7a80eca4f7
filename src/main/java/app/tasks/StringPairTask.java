package app.tasks;

import app.service.CloudBackend;

/** Kind 0 checks the stored SNS endpoint ARN (first) against the device's push token (second). */
public final class StringPairTask implements Runnable {
    public final String first;
    public final String second;
    public final int kind;

    public StringPairTask(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        CloudBackend.INSTANCE.checkEndpointArn(first, second);
    }
}

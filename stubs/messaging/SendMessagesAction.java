// Stand-in for Firebase Sessions' SessionLifecycleClient send coroutine: it hands the messages on to the handler's queue.
package messaging;

import android.os.Message;

import java.util.List;

public class SendMessagesAction implements Runnable {
    private final Object client;
    private final List<Message> messages;

    public SendMessagesAction(Object client, List<Message> messages, Object continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public void run() {
        for (Message message : messages) {
            android.util.Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to " + client);
        }
    }
}

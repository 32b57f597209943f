package hyperion;

/** Sends the current screen to the measurement service: the service once bound, the client, and whether it was sent. */
public final class SendScreenTask {
    public final Object client;
    public IRemoteCallService service;
    public boolean sent;

    public SendScreenTask(Object client) {
        this.client = client;
    }

    public void markSent() {
        sent = true;
    }
}

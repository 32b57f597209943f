package hyperion;

/** The ids a call chain has sent and still waits on (SuspendingCall.sentIds). */
public class MessageQueue {
}

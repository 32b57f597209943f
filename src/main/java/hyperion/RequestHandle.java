package hyperion;

/** The handle of a pending request of a call chain (SuspendingCall.requestHandle). */
public class RequestHandle {
}

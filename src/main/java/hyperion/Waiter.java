package hyperion;

/**
 * A coroutine suspended on a channel, waiting for its element or its turn to send (kotlinx's
 * internal channel Waiter, which the channels keep in their cells, wrapped in WaiterEventWrapper
 * when an element is buffered beside it).
 */
public interface Waiter {
}

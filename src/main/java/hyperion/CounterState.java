package hyperion;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared counter: bits 27-30 hold the id of the key that holds it, the low bits its count. */
public final class CounterState {
    public final AtomicInteger counter = new AtomicInteger();
}

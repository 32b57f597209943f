/*
 * Immutable holder for a single Payload reference passed in at construction.
 */
package hyperion;

public final class PayloadWrapper {
    public final Payload value;

    public PayloadWrapper(Payload value) {
        super();
        this.value = value;
    }
}

package hyperion;

/**
 * A context element that is identified by the key returned from getKey.
 */
public interface CoroutineContextElement extends CoroutineContext2 {

    KeyValue getKey();
}

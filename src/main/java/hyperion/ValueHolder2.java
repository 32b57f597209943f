package hyperion;

/**
 * Extends BaseValueHolder with one method, getValue, returning an Object.
 */
public interface ValueHolder2 extends BaseValueHolder {
    Object getValue();
}

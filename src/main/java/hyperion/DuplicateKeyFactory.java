/*
 * Holds a key with the two values found for it and builds an IllegalArgumentException describing
 * that clash, returning it so the caller decides whether to throw.
 */
package hyperion;

public final class DuplicateKeyFactory {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Example: key k with values 1 and 2 gives "Multiple entries with same key: k=1 and k=2"; a
     * null key or value prints as null.
     */
    public final IllegalArgumentException duplicateKeyError() {
        Object key3 = this.key;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Multiple entries with same key: ");
        stringBuilder.append(String.valueOf(key3));
        stringBuilder.append("=");
        stringBuilder.append(this.firstValue);
        stringBuilder.append(" and ");
        stringBuilder.append(key3);
        stringBuilder.append("=");
        stringBuilder.append(this.secondValue);
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(stringBuilder.toString());
        return illegalArgumentException;
    }
}

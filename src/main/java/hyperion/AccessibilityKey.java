/*
 * Pairs a string key with a BinaryFunction owner and a mutable flag; every constructor chains down
 * to the two-argument one, so the owner falls back to BinaryFunctions.DEFAULT and flag stays false
 * unless a constructor sets it.
 */
package hyperion;

public final class AccessibilityKey {

    public boolean flag;

    public final String key;

    public final BinaryFunction owner;

    public AccessibilityKey(int i, String str) {
        this(str);
        this.flag = true;
    }

    public AccessibilityKey(String str) {
        this(str, BinaryFunctions.DEFAULT);
    }

    public AccessibilityKey(String str, BinaryFunction binaryFunction) {
        super();
        this.key = str;
        this.owner = binaryFunction;
    }

    public AccessibilityKey(String str, boolean z, BinaryFunction binaryFunction) {
        this(str, binaryFunction);
        this.flag = z;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }
}

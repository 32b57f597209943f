package hyperion;

/** Compose's Key of a platform key code: the code in the high 32 bits. */
public final class KeyMapping {
    private KeyMapping() {
    }

    public static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}

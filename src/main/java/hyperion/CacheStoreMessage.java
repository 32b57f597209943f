package hyperion;

/**
 * A protobuf-lite message of the app that PageMessage names (cacheStore); its message info is
 * hidden, so its fields are not known and it has none.
 */
public final class CacheStoreMessage extends GeneratedMessageBase {
    private static final CacheStoreMessage DEFAULT_INSTANCE = new CacheStoreMessage();

    static {
        registerDefaultInstance(CacheStoreMessage.class, DEFAULT_INSTANCE);
    }

    public static CacheStoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

package hyperion;

/**
 * The shared invalidation callbacks PathOperations (Compose's OwnerSnapshotObserver) holds, one
 * per kind of read it observes.
 */
public enum PathOp {
    NOT_NULL_CHECK,
    CAS_BOOLEAN,
    CAS_IF_EQUAL,
    WRITE_INDEXED,
    RESET,
    RELEASE,
    CAS_IF_NULL
}

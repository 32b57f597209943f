package hyperion;

/** The query parcel of the measurement service's playMedia and fetchSnapshotData calls (IRemoteCallService). */
public final class Query {
}

package hyperion;

/**
 * One Function0 that several holders share, picked by tag: 7, 21 and 22 give the default values of
 * the composition locals of SchedulerHolder and SchedulerRegistry; 28 and 29 make the serializers
 * of LibraryLicenses' two fields (AboutLibraries' Libs is a kotlinx.serialization class). That
 * library is not on the class path and nothing here serializes the licences, so those two say so.
 */
public final class PoolSpec implements Task {
    public final int tag;

    public PoolSpec(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 28:
            case 29:
                throw new UnsupportedOperationException("kotlinx.serialization is not on the class path");
            default:
                // The composition-local defaults (7, 21, 22) belong to their holders' owners.
                throw new IllegalStateException("No default value for PoolSpec " + tag);
        }
    }
}

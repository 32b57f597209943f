package hyperion;

/** A data store not read yet (DataStore's UnInitialized state). */
public final class UninitializedState implements DataState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
    }
}

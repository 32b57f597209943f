package hyperion;

/** Holds a stored data flow (a DataStore's data), which ResourceHolder2 follows. */
public interface FlowProvider {
    DataFlow getFlow();
}

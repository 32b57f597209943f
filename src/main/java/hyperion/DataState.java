package hyperion;

/** The state of a data store's data (DataStore's State): a value, a read error, not read yet, or final. */
public interface DataState {
}

package hyperion;

/** A compiled statement that changes rows and reports how many it changed. */
public interface UpdateStatement {
    int executeUpdate();
}

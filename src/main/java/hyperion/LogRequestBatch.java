package hyperion;

/** A batch of log requests sent together (SimpleLogRequestBatch holds the list). */
public abstract class LogRequestBatch {
}

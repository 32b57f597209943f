package hyperion;

/** Receives the result of a task once it completes (PendingTask.addOnCompleteListener). */
public interface ResultSink {
    void setResult(Object result);
}

package hyperion;

/** Hears the progress of a piece of work: its start (with the event that began it), progress steps and stop; gives a timestamp per step and its priority. */
public interface ProgressListener {
    void onProgress(int step, long value);

    long getTimestamp(int index);

    int getPriority();

    void onStart(ProgressEvent event);

    void onStop();
}

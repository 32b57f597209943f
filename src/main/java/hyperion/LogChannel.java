package hyperion;

import android.util.Log;

/** The measurement service's log: one line writer per level. */
public final class LogChannel {
    public final Line errorLog = new Line(Log.ERROR);
    public final Line infoLog = new Line(Log.INFO);

    /** Writes lines at one log level under the measurement tag. */
    public static final class Line {
        public final int priority;

        public Line(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}

/*
 * Writes fine-level OkHttp task log lines as queue name, message padded to 22 characters and task
 * name, and formats nanosecond durations, rounded half away from zero, as µs, ms or s padded to
 * six characters.
 */
package hyperion;

/** OkHttp's TaskLogger: fine-level lines about a task's runs, with durations in µs, ms or s. */
public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(QueuedTask task, RunnerQueue queue, String message) {
        TaskQueueRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000L) {
            s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (ns <= -999_500L) {
            s = (ns - 500_000L) / 1_000_000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1_000L + " µs";
        } else if (ns < 999_500L) {
            // 999_499 ns gives (999_499 + 500) / 1000 = 999 µs; from 999_500 the ms branch takes
            // over, so "1000 µs" never appears.
            s = (ns + 500L) / 1_000L + " µs";
        } else if (ns < 999_500_000L) {
            s = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", s);
    }
}

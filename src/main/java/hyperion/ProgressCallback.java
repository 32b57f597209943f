package hyperion;

/**
 * The second party of the two-coroutine loop that AppListLoader label 7 starts; see ProgressTask.
 */
public class ProgressCallback {
}

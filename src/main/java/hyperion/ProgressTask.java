package hyperion;

/**
 * The first party of a two-coroutine gesture loop (AppListLoader label 7 starts both loops at once
 * on one scope). No file of the tree builds that loader yet, so the loops' bodies are not known.
 */
public class ProgressTask {
}

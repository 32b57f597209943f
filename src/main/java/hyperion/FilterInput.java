package hyperion;

/** The input of a filter that accepts everything (LauncherTaskDispatcher case 19). */
public interface FilterInput {
}

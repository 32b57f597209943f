package hyperion;

/** A position a Scroller can measure its distance to (LauncherTask case 12). */
public interface Offset {
}

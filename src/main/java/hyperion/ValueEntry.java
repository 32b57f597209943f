package hyperion;

/** An entry that carries one value; LauncherTaskDispatcher cases 5, 6 and 23 read it. */
public final class ValueEntry {
    public Object value;
}

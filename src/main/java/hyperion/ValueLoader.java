package hyperion;

/** Holds the source a value is loaded from (LauncherIntroCoroutine type 15). */
public class ValueLoader {
    public final Source source;

    public ValueLoader(Source source) {
        this.source = source;
    }

    /** Loads the value, suspending as needed; the continuation is passed as an Object (a plain call from Kotlin). */
    public interface Source {
        Object load(Object continuation);
    }
}

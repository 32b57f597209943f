package hyperion;

/**
 * A value of the launcher's small script language (its functions take and give these):
 * UNDEFINED, the booleans TRUE and FALSE, or any other value it holds.
 */
public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue("undefined");
    public static final ScriptValue TRUE = new ScriptValue(Boolean.TRUE);
    public static final ScriptValue FALSE = new ScriptValue(Boolean.FALSE);

    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    // The value as text, as a script's string conversion gives it.
    public String asString() {
        return String.valueOf(value);
    }
}

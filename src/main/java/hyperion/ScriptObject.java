/*
 * Keeps a script object's properties in a map keyed by name, with presence checks and lookups over
 * it.
 */
package hyperion;

import java.util.HashMap;

/** A script object: named properties, functions among them. */
public class ScriptObject extends ScriptValue {
    public final HashMap properties = new HashMap();

    public ScriptObject() {
        // No wrapped value: the object's content lives only in properties.
        super(null);
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /**
     * An absent name gives null, not ScriptValue.UNDEFINED.
     */
    public ScriptValue getProperty(String name) {
        return (ScriptValue) properties.get(name);
    }
}

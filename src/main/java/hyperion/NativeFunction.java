package hyperion;

import java.util.List;

/** A script function written in Java under its name: a call runs apply with the call's context and arguments. */
public abstract class NativeFunction extends ScriptValue {
    public final String name;

    public NativeFunction(String name) {
        super(name);
        this.name = name;
    }

    public abstract ScriptValue apply(CallContext context, List args);

    public final ScriptValue call(CallContext context, List args) {
        return apply(context, args);
    }
}

/*
 * Gives scripts a require function. It evaluates its first argument in the caller's interpreter
 * and looks up that value's string form as a name in the registry's factory map. A result that is
 * a NativeFunction is cached under its name, so later calls with the same name return the same
 * object without calling the factory again.
 */
package hyperion;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final FunctionRegistry registry;
    public final HashMap cache;
    public RequireFunction(FunctionRegistry registry) {
        super("require");
        this.cache = new HashMap();
        this.registry = registry;
    }
    @Override
    public final ScriptValue apply(CallContext context, List args) {
        ArgChecker.checkArgs("require", 1, args);
        ScriptValue evaluated = (ScriptValue) args.get(0);
        ScriptValue evaluatedArg = evaluated;
        Interpreter interpreter = (Interpreter) context.interpreter;
        ScriptValue argValue = interpreter.evaluate(context, evaluatedArg);
        String name = argValue.asString();
        HashMap cache = this.cache;
        if(cache.containsKey(name)) {
            return (ScriptValue) cache.get(name);
        }
        ScriptValue result;
        FunctionRegistry registry = this.registry;
        HashMap factories = registry.factories;
        if(factories.containsKey(name)) {
            Object factory = factories.get(name);
            Callable callable = (Callable) factory;
            try {
                result = (ScriptValue) callable.call();
            } catch(Exception e) {
                Logger.error("Failed to create API implementation: " + name);
                return null;
            }
        } else {
            // An unknown name yields UNDEFINED, which is not a NativeFunction and so is never
            // cached.
            result = ScriptValue.UNDEFINED;
        }
        if(result instanceof NativeFunction) {
            cache.put(name, (NativeFunction) result);
        }
        return result;
    }
}

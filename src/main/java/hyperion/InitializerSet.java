/*
 * Creates ViewModel instances by matching a requested class against a fixed array of entries, each
 * pairing a TypeKey with a factory function that receives the CreationExtras. createForType turns
 * its key back into a Java class and delegates to createWithArgs, which does the lookup. The
 * argument-less create always throws, because the helper's failure is followed by throw null.
 */
package hyperion;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;

public final class InitializerSet implements InstanceFactory {
    public final InitializerEntry[] entries;

    public InitializerSet(InitializerEntry... entries) {
        this.entries = entries;
    }

    @Override
    public final ViewModel create(Class cls) {
        MiscUtils.throwCreateNotImplemented();
        throw null;
    }

    @Override
    public final ViewModel createWithArgs(Class cls, CreationExtras creationArgs) {
        TypeKey typeKey = TypeKeys.of(cls);
        InitializerEntry[] entries = this.entries;
        // The search reads a copy of the array. The first entry whose type equals the key wins, so
        // later duplicates for the same class are never used.
        InitializerEntry[] copy = Arrays.copyOf(entries, entries.length);
        int length = copy.length;
        int i = 0;
        InitializerEntry entry;
        while (true) {
            if (i >= length) {
                entry = null;
                break;
            }
            entry = copy[i];
            if (entry.type.equals(typeKey)) {
                break;
            }
            i++;
        }
        ViewModel instance = null;
        if (entry != null) {
            ValueFunction valueFunction = entry.factory;
            if (valueFunction != null) {
                instance = (ViewModel) valueFunction.apply(creationArgs);
            }
        }
        // A missing entry, a null factory and a factory that returns null all end in the same
        // path. That path reports the class's qualified name with the no-initializer message.
        if (instance != null) {
            return instance;
        }
        ExceptionHelpers.throwIllegalArgumentMessage(typeKey.getQualifiedName(), "No initializer set for given class ");
        return null;
    }

    @Override
    public final ViewModel createForType(TypeKey typeKey, CreationExtras creationArgs) {
        return createWithArgs(typeKey.getJavaClass(), creationArgs);
    }
}

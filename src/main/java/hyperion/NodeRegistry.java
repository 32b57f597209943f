package hyperion;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's node Updater as the inlined layouts call it: a value is written into the current
 * node through a setter (FieldKeys) when the node is new or the value changed since the last
 * composition, and the key hash is written through its setter.
 */
public abstract class NodeRegistry {
    // Updater.set(value, block)
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void put(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    public static void register(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    public static void update(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    // Writes the compound key hash: the caller has found it new or changed.
    public static void applyPlacement(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}

package hyperion;

import androidx.compose.runtime.Composer;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's node Updater as the inlined layouts call it: a value is written into the current
 * node through a setter (FieldKeys) when the node is new or the value changed since the last
 * composition, and the key hash is written through its setter.
 * It is also the atomic helper of a future's state (Guava's AbstractFuture.AtomicHelper, as
 * AtomicUpdaters does it with field updaters): the waiter stack (head), its nodes' next and
 * thread, the value (tail) and the listener stack (waiter).
 * lookup finds a modifier node's nearest ancestor of its kind.
 */
public abstract class NodeRegistry {
    /** The nearest ancestor with the node's traverse key, or null (Compose's findNearestAncestor). */
    public static <T extends androidx.compose.ui.node.TraversableNode> T lookup(T node) {
        return androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor(node);
    }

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

    public abstract boolean casHead(FutureState future, ReferenceUpdater.Waiter expect, ReferenceUpdater.Waiter update);

    public abstract void lazySetNext(ReferenceUpdater.Waiter waiter, ReferenceUpdater.Waiter next);

    public abstract boolean casTail(FutureState future, Object expect, Object update);

    public abstract void lazySetThread(ReferenceUpdater.Waiter waiter, Thread thread);

    public abstract boolean casWaiter(FutureState future, ReferenceUpdater.Listener expect, ReferenceUpdater.Listener update);

    /** The updater's compare-and-set of the field of target. */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }
}

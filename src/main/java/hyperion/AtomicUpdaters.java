/*
 * Carries out NodeRegistry's atomic field operations with five AtomicReferenceFieldUpdater
 * instances passed in by the caller. Head, tail and waiter updates act on a FutureState; thread
 * and next writes act on a waiter node. The cas methods delegate to NodeRegistry.compareAndSet
 * with the matching updater, while the lazySet methods write with lazySet, whose value other
 * threads may see later than a volatile write.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends NodeRegistry {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    /**
     * The parameter order (thread, next, head, waiter, tail) differs from the field order, and
     * each updater is bound to one fixed field, so callers must pass them in exactly this order.
     */
    public AtomicUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater tailUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override // NodeRegistry
    public final boolean casHead(FutureState flags, ReferenceUpdater.Waiter node, ReferenceUpdater.Waiter node2) {
        return NodeRegistry.compareAndSet(this.headUpdater, flags, node, node2);
    }

    @Override // NodeRegistry
    public final void lazySetNext(ReferenceUpdater.Waiter node, ReferenceUpdater.Waiter node2) {
        this.nextUpdater.lazySet(node, node2);
    }

    @Override // NodeRegistry
    public final boolean casTail(FutureState flags, Object obj, Object obj2) {
        return NodeRegistry.compareAndSet(this.tailUpdater, flags, obj, obj2);
    }

    @Override // NodeRegistry
    public final void lazySetThread(ReferenceUpdater.Waiter node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // NodeRegistry
    public final boolean casWaiter(FutureState flags, ReferenceUpdater.Listener waiter, ReferenceUpdater.Listener waiter2) {
        return NodeRegistry.compareAndSet(this.waiterUpdater, flags, waiter, waiter2);
    }
}

package hyperion;

/**
 * The context key of a thread-local's element (kotlinx's ThreadLocalKey): keys of the same
 * thread-local are equal.
 */
public final class ThreadLocalKey implements KeyValue<ThreadLocalContextElement> {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ThreadLocalKey && threadLocal.equals(((ThreadLocalKey) other).threadLocal));
    }

    @Override
    public int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}

/*
 * Binds one value to a ThreadLocal as a coroutine context element. updateThreadContext installs
 * the value and returns what was there, and restoreThreadContext puts that returned state back, so
 * the two must be called as a pair around the code that needs the value. The element is its own
 * single-entry context, keyed by a ThreadLocalKey over the same ThreadLocal.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContextElement implements ThreadContextElement {

    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(ContextValue value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final Object updateThreadContext() {
        Object oldState = threadLocal.get();
        threadLocal.set(value);
        return oldState;
    }

    public final void restoreThreadContext(Object oldState) {
        threadLocal.set(oldState);
    }

    @Override
    public final KeyedItem get(KeyValue key) {
       if (this.key.equals(key)) {
          return this;
       } else {
          return null;
       }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return PrefsStore.foldContext(this, context);
    }

    @Override
   public final KeyValue getKey() {
      return key;
   }

    @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      return operation.invoke(initial, this);
   }

    /**
     * Removing this element's key leaves MainThreadScheduler.INSTANCE in its place; any other key
     * leaves the element unchanged.
     */
    @Override
   public final CoroutineContext minusKey(KeyValue key) {
      if (this.key.equals(key)) {
         return MainThreadScheduler.INSTANCE;
      } else {
         return this;
      }
   }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }
}

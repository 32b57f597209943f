/*
 * Holds one fixed Waiter reference; its only behavior is a toString showing that waiter.
 */
package hyperion;

public final class WaiterEventWrapper {
   public final Waiter waiter;

   public WaiterEventWrapper(final Waiter waiter) {
      super();
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ")";
   }
}

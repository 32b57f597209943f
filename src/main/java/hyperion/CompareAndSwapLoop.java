/*
 * Attempts an atomic compare-and-swap of an object field in ref at offset from head to next, and
 * keeps trying while the field still reads head, so a failed swap alone does not end the attempt.
 */
package hyperion;

import sun.misc.Unsafe;

public abstract class CompareAndSwapLoop {

   public static boolean retryCompareAndSet(Unsafe unsafe,
                                     ObjectFieldRef ref,
                                     long offset,
                                     Object head,
                                     Object next) {

      do {
         if (unsafe.compareAndSwapObject(ref, offset, head, next)) {
            return true;
         }

         // retry only while the field still holds the expected value

      } while (unsafe.getObject(ref, offset) == head);

      // False means the field held some value other than head before a swap succeeded.
      return false;
   }
}

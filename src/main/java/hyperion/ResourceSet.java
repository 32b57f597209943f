/*
 * Bundles a BinaryFunction, a ResourceProvider, a ResourceLoader and a CoroutineContext into four
 * final fields, set in constructor order.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class ResourceSet {
   public final BinaryFunction first;
   public final ResourceProvider second;
   public final ResourceLoader third;
   public final CoroutineContext fourth;

   public ResourceSet(BinaryFunction p1, ResourceProvider p2, ResourceLoader p3, CoroutineContext p4) {
      this.first = p1;
      this.second = p2;
      this.third = p3;
      this.fourth = p4;
   }
}

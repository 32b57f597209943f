/*
 * Holds a ResourceEntry and a ResourceState side by side in final fields.
 */
package hyperion;

public final class ResourcePair {
   public final ResourceEntry first;
   public final ResourceState second;

   public ResourcePair(ResourceEntry p1, ResourceState p2) {
      this.first = p1;
      this.second = p2;
   }
}

/*
 * Holds two NodeQueue instances, each created fresh when the pair is built.
 */
package hyperion;

public final class CachePair {
   public final NodeQueue first;
   public final NodeQueue second;

   public CachePair() {
      this.first = new NodeQueue();
      this.second = new NodeQueue();
   }
}

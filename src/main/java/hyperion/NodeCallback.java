/*
 * An immutable holder for a single TaggedWrapper callback reference.
 */
package hyperion;

public final class NodeCallback {
   public final TaggedWrapper callback;

   public NodeCallback(TaggedWrapper callback) {
      this.callback = callback;
   }
}

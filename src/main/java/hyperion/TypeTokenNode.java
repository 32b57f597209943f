package hyperion;

public final class TypeTokenNode extends BaseNode implements TypeTokenInterface {

   public static final NodeTypeKey TYPE_TOKEN = new NodeTypeKey(21);

   public EventSink delegate;

   @Override
   public final Object getTypeToken() {
      return TYPE_TOKEN;
   }

   /**
    * Delivers the event to the delegate, then passes it on to the node
    * that the registry returns for this one.
    */
   public final void dispatchEvent(NodeEvent event) {

      delegate.accept(event);

      // Each hop adds a stack frame, so the registry chain must end with a null lookup.
      TypeTokenNode next = (TypeTokenNode)NodeRegistry.lookup(this);
      if (next != null) {
         next.dispatchEvent(event);
      }
   }
}

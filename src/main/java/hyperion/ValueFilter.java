package hyperion;

public final class ValueFilter extends LambdaBase implements Action1 {
   // Selects which bounds check is used (0 or any other value)
   public final int kind;
   public final Node first;
   public final Node second;
   public final Object value;
   public final int index;
   public final NodeFilter filter;

   public ValueFilter(Node first, Node second, Object value, int index, NodeFilter filter, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.value = value;
      this.index = index;
      this.filter = filter;
   }

   // Returns TRUE when the tree root differs, the check's result when it matched or the
   // context should not continue, otherwise null.
   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      Boolean result = null;
      NodeFilter filter = this.filter;
      int index = this.index;
      Object value = this.value;
      Node second = this.second;
      Node first = this.first;
      // Both kinds run the same steps; kind 0 treats value as a Node, any other kind as a
      // BoundsSource.
      switch (kind) {
         case 0: {
            SearchContext context = (SearchContext) argument;
            // If the tree's root node is no longer first, TRUE is returned and the bounds check is
            // skipped.
            if (first != ((NodeTree) NodeTrees.of(second)).root.node) {
               result = Boolean.TRUE;
            } else {
               boolean matched = BoundsUtil.matches(second, (Node) value, index, filter);
               Boolean matchedResult = matched;
               // A failed match is reported as FALSE only when the context should stop; otherwise
               // null is returned.
               if (matched || !context.shouldContinue()) {
                  result = matchedResult;
               }
            }
            return result;
         }
         default: {
            SearchContext context = (SearchContext) argument;
            if (first != ((NodeTree) NodeTrees.of(second)).root.node) {
               result = Boolean.TRUE;
            } else {
               boolean matched = BoundsSources.matches(index, filter, second, (BoundsSource) value);
               Boolean matchedResult = matched;
               if (matched || !context.shouldContinue()) {
                  result = matchedResult;
               }
            }
            return result;
         }
      }
   }
}

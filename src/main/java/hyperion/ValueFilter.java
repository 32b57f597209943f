package hyperion;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class ValueFilter extends LambdaBase implements Action1 {
   // Selects which bounds check is used (0 or any other value)
   public final int kind;
   public final FocusTargetNode first;
   public final FocusTargetNode second;
   public final Object value;
   public final int index;
   public final NodeFilter filter;

   public ValueFilter(FocusTargetNode first, FocusTargetNode second, Object value, int index, NodeFilter filter, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.value = value;
      this.index = index;
      this.filter = filter;
   }

   // Returns TRUE when the owner's focused node changed, the check's result when it matched or the
   // context should not continue, otherwise null.
   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      Boolean result = null;
      NodeFilter filter = this.filter;
      int index = this.index;
      Object value = this.value;
      FocusTargetNode second = this.second;
      FocusTargetNode first = this.first;
      // Both kinds run the same steps; kind 0 treats value as a Node, any other kind as a
      // BoundsSource.
      switch (kind) {
         case 0: {
            BeyondBoundsLayout.BeyondBoundsScope context = (BeyondBoundsLayout.BeyondBoundsScope) argument;
            // If the owner's focused node is no longer first, TRUE is returned and the bounds check is
            // skipped.
            if (first != DelegatableNodeKt.requireOwner(second).getFocusOwner().getActiveFocusTargetNode()) {
               result = Boolean.TRUE;
            } else {
               boolean matched = BoundsUtil.matches(second, (FocusTargetNode) value, index, filter);
               Boolean matchedResult = matched;
               // A failed match is reported as FALSE only when the context should stop; otherwise
               // null is returned.
               if (matched || !context.getHasMoreContent()) {
                  result = matchedResult;
               }
            }
            return result;
         }
         default: {
            BeyondBoundsLayout.BeyondBoundsScope context = (BeyondBoundsLayout.BeyondBoundsScope) argument;
            if (first != DelegatableNodeKt.requireOwner(second).getFocusOwner().getActiveFocusTargetNode()) {
               result = Boolean.TRUE;
            } else {
               boolean matched = BoundsSources.matches(index, filter, second, (BoundsSource) value);
               Boolean matchedResult = matched;
               if (matched || !context.getHasMoreContent()) {
                  result = matchedResult;
               }
            }
            return result;
         }
      }
   }
}

/*
 * A single function object whose kind selects one of three actions on a host view group and its
 * key. Kind 0 attaches the host to a node tree, kind 1 detaches it, and any other kind detaches it
 * and re-sends the stored window insets when the host has moved or its timestamp changed. Every
 * path returns the unit value.
 */
package hyperion;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationTask extends LambdaBase implements Action1 {
   // Selects which of the three callbacks this instance runs.
   public final int kind;
   public final MeasurableViewGroup host;
   public final ViewHolderState key;

   public InsetsAnimationTask(MeasurableViewGroup host, ViewHolderState key, int kind) {
      super(1);
      this.kind = kind;
      this.host = host;
      this.key = key;
   }

   @Override
   public final Object invoke(Object arg) {
      UnitValue unit = UnitValue.INSTANCE;
      MeasurableViewGroup host = this.host;
      ViewHolderState key = this.key;
      switch(this.kind) {
      case 0:
         // Kind 0 takes a node reference, and only a NodeTree gets the host registered; any other
         // reference skips straight to the reparent check.
         NodeRef ref = (NodeRef)arg;
         View view = host.view;
         NodeTree tree;
         if (ref instanceof NodeTree) {
            tree = (NodeTree)ref;
         } else {
            tree = null;
         }

         if (tree != null) {
            // The host is recorded in both lookup directions, views by host and keys by key,
            // around adding it as a child of the tree root.
            tree.getRoot().views.put(host, key);
            tree.getRoot().addView(host);
            tree.getRoot().keys.put(key, host);
            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
            host.setImportantForAccessibility(1);
            ViewCompatCache.attachListener(host, new InsetsListener(tree, key, tree));
         }

         // The view is added only when this host is not already its parent, because addView throws
         // when the view already has one.
         if (view.getParent() != host) {
            host.addView(view);
         }
         break;
      case 1:
         EffectRunner.detach(host, key);
         break;
      default:
         // Any other kind takes an attached view; after detaching, the owner is cast to NodeTree
         // and marked dirty.
         AttachedView attached = (AttachedView)arg;
         EffectRunner.detach(host, key);
         ((NodeTree)host.owner).dirty = true;
         // The old screen position is copied out first, because getLocationOnScreen overwrites the
         // shared array in place.
         int[] location = host.location;
         int oldX = location[0];
         int oldY = location[1];
         View hostView = host.view;
         hostView.getLocationOnScreen(location);
         long previous = host.lastTimestamp;
         long current = attached.getTimestamp();
         host.lastTimestamp = current;
         WindowInsetsCompat insetsRef = host.lastInsets;
         // Insets are re-sent only when some were stored earlier and either the position moved or
         // IntPairPacked.isSame reports different timestamps. For example, a move from (0,100) to
         // (0,40) dispatches again.
         if (insetsRef != null && (oldX != location[0] || oldY != location[1] || !IntPairPacked.isSame(previous, current))) {
            WindowInsets insets = host.getInsets(insetsRef).toWindowInsets();
            // The conversion can give null, and in that case nothing is dispatched.
            if (insets != null) {
               hostView.dispatchApplyWindowInsets(insets);
            }
         }
      }

      return unit;
   }
}

/*
 * Dispatches one of five behaviours from a single suspend callback, picked by switchId and reading
 * the untyped first, second and third slots differently in each case. Case 0 stores a boolean
 * computed from a preference, and case 1 tracks active interactions and launches an update for the
 * newest one. Case 2 flags and forwards an item target, case 3 resets a position or calls a
 * function, and the default case runs a collector forwarder in a stored coroutine context.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;

public final class ActionHandler implements SuspendFunction {
   /**
    * Chooses the branch in invoke. The two typed constructors fix it to 2 and 4, and the general
    * constructor accepts any value; anything other than 0 to 3 goes to the default branch.
    */
   public final int switchId;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fills the slots in the order case 2 reads them: first is the list whose size is checked,
    * second the flag, third the handler.
    */
   public ActionHandler(MutableValue first, MutableValue second, TargetHandler third) {
      this.switchId = 2;
      this.first = (Object)first;
      this.second = (Object)second;
      this.third = (Object)third;
   }

   /**
    * Sets up the default branch. The thread-context elements are derived from the context once
    * here, so each invoke reuses them.
    */
   public ActionHandler(SuspendFunction context, CoroutineContext qi) {
      this.switchId = 4;
      this.second = qi;
      this.third = kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(qi);
      this.first = (Object)(new CollectorForwarder(context, null, 6));
   }

   public ActionHandler(Object second, Object third, Object first, int switchId) {
      this.switchId = switchId;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      int switchId = this.switchId;
      boolean defaultValue = false;
      Object unit = UnitValue.INSTANCE;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      switch (switchId) {
         case 0:
            // A false input always stores false; a true input stores the binary function's answer
            // for the preference key and its current value.
            boolean booleanValue = ((Boolean)value).booleanValue();
            PreferenceBinding hi = (PreferenceBinding)third;
            ((ValueHolder)second).set(booleanValue ? ((Boolean)((BinaryFunction)((MutableValue)first).getValue()).apply(hi.preference.getKey(), hi.currentValue.getValue())).booleanValue() : defaultValue);
            return unit;
         case 1:
            InteractionEvent sx = (InteractionEvent)value;
            // Start events are added to the list and end events remove their matching start, so
            // the list holds interactions still in progress; other event types leave it unchanged.
            ArrayList list = (ArrayList)second;
            if (sx instanceof DelegateTarget) {
               list.add((InteractionEvent)sx);
            } else if (sx instanceof DelegatingWrapper) {
               list.remove(((DelegatingWrapper)sx).delegate);
            } else if (sx instanceof FocusEvent) {
               list.add((InteractionEvent)sx);
            } else if (sx instanceof UnfocusEvent) {
               list.remove(((UnfocusEvent)sx).focus);
            } else if (sx instanceof PressEvent) {
               list.add((InteractionEvent)sx);
            } else if (sx instanceof ReleaseEvent) {
               list.remove(((ReleaseEvent)sx).press);
            } else if (sx instanceof CancelEvent) {
               list.remove(((CancelEvent)sx).press);
            }

            // After a press and its release the list is empty, so null is passed to the update
            // block.
            InteractionEvent sx1 = (InteractionEvent)CollectionUtils.lastOrNull(list);
            LauncherUtils.newCoroutineWithDefaults((kotlinx.coroutines.CoroutineScope)third, null, 0, new InteractionUpdateBlock((InteractionIndicator)first, sx1, null, 15), 3);
            return unit;
         case 2:
            ItemEvent zl = (ItemEvent)value;
            // Needs at least two entries; a list of size 1 does nothing.
            if (((List)((MutableValue)first).getValue()).size() > 1) {
               ((MutableValue)second).setValue(Boolean.TRUE);
               ((TargetHandler)third).handle(zl.target);
            }
            return unit;
         case 3:
            if (((Boolean)value).booleanValue()) {
               ((PositionController)second).setPosition(0);
            } else {
               ((ValueFunction)third).invoke(first);
            }
            return unit;
         default:
            // Runs without dispatch in the stored context; a suspension marker is passed back so
            // the caller suspends, and any other result becomes unit.
            Object result = kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched((CoroutineContext)second, value, third, (CollectorForwarder)first, continuation);
            return result == CoroutineSuspend.COROUTINE_SUSPENDED ? result : unit;
      }
   }
}

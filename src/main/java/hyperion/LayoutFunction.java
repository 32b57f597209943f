/*
 * Builds one layout node inside a composition, in one of two forms chosen by $id, and returns
 * UnitValue.INSTANCE. Both forms follow the same steps: look up a measure policy aligned to the
 * top start, materialize the modifier, start a new node or reuse the current one, register the
 * policy, providers, key hash and modifier through NodeRegistry, then run the child content. Form
 * 0 adds an onGloballyPositioned callback and composes content with a task, both cached in
 * composer slots. Form 1 tags a "Container" modifier and draws over it. When shouldCompute returns
 * false, the group is skipped.
 */
package hyperion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class LayoutFunction implements BinaryFunction {
   // Selects which of the two composable bodies invoke runs.
   public final int $id;
   /**
    * Holds the Modifier when $id is 0 and the StateHolder when $id is 1. The owner, payload and
    * content fields likewise change type with $id.
    */
   public final Object $obj;
   /**
    * In both forms this is the MutableValue that drives the content: form 0 wraps it in the cached
    * StateCallback and ContentLambda, and form 1 reads its value through a property reference.
    */
   public final MutableValue owner;
   /**
    * Form 0 stores the MeasurePolicy here, invoked before the content is composed. Form 1 stores
    * the PaddingValues handed to the draw lambda, and content is the BinaryFunction run last.
    */
   public final Object payload;
   public final Object content;

   public LayoutFunction(Modifier target, MutableValue onItemUpdate, MeasurePolicy onItemSelect, ComposableLambda depth) {
      this.$id = 0;
      this.$obj = target;
      this.owner = onItemUpdate;
      this.payload = onItemSelect;
      this.content = depth;
   }

   public LayoutFunction(MutableValue items, StateHolder layoutInfo, PaddingValues itemContentPadding, BinaryFunction color) {
      this.$id = 1;
      this.owner = items;
      this.$obj = layoutInfo;
      this.payload = itemContentPadding;
      this.content = color;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      switch (this.$id) {
      case 0: {
         final Argument $composer = (Argument) composerObject;
         final int $force = ((Number) flags).intValue();
         // The low bit and the low two bits of flags decide whether to compute. For example, flags
         // 2 gives shouldCompute(0, false) and flags 0 gives shouldCompute(0, true).
         if ($composer.shouldCompute($force & 1, ($force & 3) != 2)) {
            Modifier target$iv = (Modifier) this.$obj;
            // A slot holding Markers.EMPTY means nothing is cached yet, so the StateCallback is
            // created once and stored. Later passes reuse the same instance instead of allocating
            // a new callback each time.
            Object positionCallback = $composer.getSlot();
            MutableValue state = this.owner;
            Object empty = Markers.EMPTY;
            if (positionCallback == empty) {
               positionCallback = new StateCallback(state, 2);
               $composer.setSlot(positionCallback);
            }

            Modifier modifier = androidx.compose.ui.layout.LayoutModifiers.onGloballyPositioned(target$iv, (UnaryFunction) positionCallback);
            MeasurePolicy update$iv = (MeasurePolicy) this.payload;
            ComposableLambda color$iv = (ComposableLambda) this.content;
            androidx.compose.ui.layout.MeasurePolicy cacheKey$iv = CacheFactory.lookup(Alignment.Companion.getTopStart(), true);
            // Folds the 64-bit dataHash into an int by XOR-ing its high half into its low half.
            // For example, 0x1_0000_0002 gives 2 ^ 1 = 3.
            long old = $composer.dataHash;
            int hash = (int) (old ^ old >>> 32);
            CompositionLocalMap localVal$iv = $composer.getProviders();
            Modifier remembered = ComposedModifierKt.materializeModifier($composer, modifier);
            ContentFlags.DEFAULT.getClass();
            Function0 factory = FieldKeys.SPY_KEY;
            $composer.recordUse();
            // While inserting, a node is built through the factory; otherwise the existing node at
            // this position is reused.
            if ($composer.inserting) {
               $composer.startReuse(factory);
            } else {
               $composer.useNode();
            }

            NodeRegistry.register($composer, FieldKeys.SLOT_KEY, cacheKey$iv);
            NodeRegistry.register($composer, FieldKeys.DATA_KEY, localVal$iv);
            Function2 setter = FieldKeys.STATE_KEY;
            // Placement is applied only for a new node or when the stored slot no longer equals
            // the hash, so an unchanged key costs no extra work.
            if ($composer.inserting || !Intrinsics.areEqual($composer.getSlot(), hash)) {
               NodeRegistry.applyPlacement(hash, $composer, hash, setter);
            }

            NodeRegistry.register($composer, FieldKeys.VALUE_KEY, remembered);
            // The payload runs after all node properties are registered and before the content
            // task is composed.
            update$iv.invoke($composer, 0);
            Object contentTask = $composer.getSlot();
            if (contentTask == empty) {
               contentTask = new ContentLambda(state, 2);
               $composer.setSlot(contentTask);
            }

            // The cached ContentLambda is passed as the task, so the content sees the same object
            // on every pass.
            color$iv.compose((Task) contentTask, $composer, 6);
            $composer.setChanged(true);
         } else {
            $composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      default: {
         final Argument $composer = (Argument) composerObject;
         final int $force = ((Number) flags).intValue();
         if ($composer.shouldCompute($force & 1, ($force & 3) != 2)) {
            // Unlike form 0, the modifier here starts from a fixed "Container" layout id rather
            // than a caller-supplied one.
            Modifier container = androidx.compose.ui.layout.LayoutIdKt.layoutId(ContainerKeys.INSTANCE, "Container");
            // The reference is bound to owner and reads its value through getValue() only when
            // invoked, so the draw lambda sees the current value at draw time rather than the
            // value at composition.
            PropertyReference0Impl target$iv = new PropertyReference0Impl(this.owner, MutableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
            Alignment color$iv$iv = BoundsUtil.fromState((StateHolder) this.$obj);
            PaddingValues padding = (PaddingValues) this.payload;
            Modifier modifier = androidx.compose.ui.draw.DrawModifiers.drawWithContent(container,
                  new ModifierLambda(target$iv, padding, color$iv$iv, 10));
            BinaryFunction children = (BinaryFunction) this.content;
            androidx.compose.ui.layout.MeasurePolicy key$iv$iv$iv = CacheFactory.lookup(Alignment.Companion.getTopStart(), true);
            // This variant reads the key hash as an int at once.
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap providers = $composer.getProviders();
            Modifier remembered = ComposedModifierKt.materializeModifier($composer, modifier);
            ContentFlags.DEFAULT.getClass();
            Function0 factory = FieldKeys.SPY_KEY;
            $composer.recordUse();
            if ($composer.inserting) {
               $composer.startReuse(factory);
            } else {
               $composer.useNode();
            }

            NodeRegistry.register($composer, FieldKeys.SLOT_KEY, key$iv$iv$iv);
            NodeRegistry.register($composer, FieldKeys.DATA_KEY, providers);
            Function2 setter = FieldKeys.STATE_KEY;
            if ($composer.inserting || !Intrinsics.areEqual($composer.getSlot(), hash)) {
               NodeRegistry.applyPlacement(hash, $composer, hash, setter);
            }

            NodeRegistry.register($composer, FieldKeys.VALUE_KEY, remembered);
            // Here the content is a plain BinaryFunction invoked with flags 0, with no cached
            // task.
            children.invoke($composer, 0);
            $composer.setChanged(true);
         } else {
            $composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}

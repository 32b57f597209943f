package hyperion;

/**
 * Composable body with two variants chosen by $id. Each constructor fixes $id and stores its
 * arguments in the four generic fields, which invoke casts back to the types of that variant.
 */
public final class LayoutFunction implements BinaryFunction {
   // Selects which of the two composable bodies invoke runs.
   public final int $id;
   /**
    * Holds the DrawScope when $id is 0 and the StateHolder when $id is 1. The owner, payload and
    * content fields likewise change type with $id.
    */
   public final Object $obj;
   public final MutableValue owner;
   public final Object payload;
   public final Object content;

   public LayoutFunction(DrawScope target, MutableValue onItemUpdate, MeasurePolicy onItemSelect, ContentBuilder depth) {
      this.$id = 0;
      this.$obj = target;
      this.owner = onItemUpdate;
      this.payload = onItemSelect;
      this.content = depth;
   }

   public LayoutFunction(MutableValue items, StateHolder layoutInfo, ContentState itemContentPadding, BinaryFunction color) {
      this.$id = 1;
      this.owner = items;
      this.$obj = layoutInfo;
      this.payload = itemContentPadding;
      this.content = color;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      // Any $id other than 0 runs the second body. The constructors only ever produce 0 or 1.
      switch (this.$id) {
      case 0: {
         final Argument $composer = (Argument) composerObject;
         final int $force = ((Number) flags).intValue();
         // The low two bits of flags decide whether the body runs. Otherwise the whole group is
         // skipped to its end.
         if ($composer.shouldCompute($force & 1, ($force & 3) != 2)) {
            DrawScope target$iv = (DrawScope) this.$obj;
            // The callback is created only on the first pass, while the slot still holds
            // Markers.EMPTY. Later passes reuse the stored instance.
            Object positionCallback = $composer.getSlot();
            MutableValue state = this.owner;
            Object empty = Markers.EMPTY;
            if (positionCallback == empty) {
               positionCallback = new StateCallback(state, 2);
               $composer.setSlot(positionCallback);
            }

            DrawScope modifier = androidx.compose.ui.layout.EyH6U6oplWG.B3YxXsF7qD0(target$iv, (UnaryFunction) positionCallback);
            MeasurePolicy update$iv = (MeasurePolicy) this.payload;
            ContentBuilder color$iv = (ContentBuilder) this.content;
            CacheKey cacheKey$iv = CacheFactory.lookup(CacheSource.modifier, true);
            long old = $composer.dataHash;
            // Folds the 64-bit data hash into an int by xoring its two halves. For example,
            // 0x0000000300000005 gives 3 ^ 5 = 6.
            int hash = (int) (old ^ old >>> 32);
            CompositionLocalMap localVal$iv = $composer.getProviders();
            DrawScope remembered = EffectRunner.remember($composer, modifier);
            ContentFlags.DEFAULT.getClass();
            PlacementMode factory = FieldKeys.SPY_KEY;
            $composer.recordUse();
            if ($composer.inserting) {
               $composer.startReuse(factory);
            } else {
               $composer.skipCurrentGroup();
            }

            NodeRegistry.register($composer, FieldKeys.SLOT_KEY, cacheKey$iv);
            NodeRegistry.register($composer, FieldKeys.DATA_KEY, localVal$iv);
            HashSetter setter = FieldKeys.STATE_KEY;
            // The draw order is written on insert or when the stored value no longer equals hash.
            // An unchanged recomposition skips it.
            if ($composer.inserting || !Intrinsics.areEqual($composer.getSlot(), hash)) {
               DrawDefaults.setDrawOrder(hash, $composer, hash, setter);
            }

            NodeRegistry.register($composer, FieldKeys.VALUE_KEY, remembered);
            update$iv.invoke($composer, 0);
            Object contentTask = $composer.getSlot();
            // Cached the same way as the position callback, and built over the same state.
            if (contentTask == empty) {
               contentTask = new ContentLambda(state, 2);
               $composer.setSlot(contentTask);
            }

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
            DrawScope container = androidx.compose.ui.layout.EyH6U6oplWG.fF5W7rHiAcBkly(ContainerKeys.INSTANCE, "Container");
            PropertyReference0Impl target$iv = new PropertyReference0Impl(this.owner, MutableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
            Alignment color$iv$iv = BoundsUtil.fromState((StateHolder) this.$obj);
            ContentState padding = (ContentState) this.payload;
            DrawScope modifier = androidx.compose.ui.draw.EyH6U6oplWG.fF5W7rHiAcBkly(container,
                  new ModifierLambda(target$iv, padding, color$iv$iv, 10));
            BinaryFunction children = (BinaryFunction) this.content;
            CacheKey key$iv$iv$iv = CacheFactory.lookup(CacheSource.modifier, true);
            // This variant keys the draw order by the group index instead of the composer's data
            // hash.
            int hash = GroupIndexer.indexOf($composer);
            CompositionLocalMap providers = $composer.getProviders();
            DrawScope remembered = EffectRunner.remember($composer, modifier);
            ContentFlags.DEFAULT.getClass();
            PlacementMode factory = FieldKeys.SPY_KEY;
            $composer.recordUse();
            if ($composer.inserting) {
               $composer.startReuse(factory);
            } else {
               $composer.skipCurrentGroup();
            }

            NodeRegistry.register($composer, FieldKeys.SLOT_KEY, key$iv$iv$iv);
            NodeRegistry.register($composer, FieldKeys.DATA_KEY, providers);
            HashSetter setter = FieldKeys.STATE_KEY;
            if ($composer.inserting || !Intrinsics.areEqual($composer.getSlot(), hash)) {
               DrawDefaults.setDrawOrder(hash, $composer, hash, setter);
            }

            NodeRegistry.register($composer, FieldKeys.VALUE_KEY, remembered);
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

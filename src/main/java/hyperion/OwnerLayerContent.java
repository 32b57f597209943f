/*
 * A composable content lambda that emits one layout node with a graphics layer driven by the
 * owner, then composes the stored session content inside it. Each call folds the modifier's change
 * state into the flags and skips the whole group when the composer allows. Otherwise it remembers
 * a layer block keyed on the owner and materializes the layered modifier. It then creates or
 * reuses the node and writes its measure policy, locals, compound key and modifier. Last, it calls
 * BoundsUtil.bind with the session id, style and scope.
 */
package hyperion;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OwnerLayerContent implements ComposableLambda {
    public final SlotKey owner;
    public final long sessionId;
    public final TextStyle config;
    public final BinaryFunction scope;

    public OwnerLayerContent(SlotKey owner, long sessionId, TextStyle config, BinaryFunction scope) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) modifierArg;
        Argument composer = (Argument) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // When neither bit 2 nor bit 4 is set, the modifier's change state is unknown, so the
        // composer is asked and records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }
        int i = 5 & 1;
        // Composing happens whenever the flags masked with 19 differ from 18. For flags 18 (bits
        // 16 and 2 set, bit 1 clear) the composer may skip to the group end below.
        if (composer.shouldCompose(changedFlags & 1, (changedFlags & 19) != 18)) {
            SlotKey owner = this.owner;
            boolean ownerChanged = composer.changed(owner);
            Object remembered = composer.rememberedValue();
            // Reuses the remembered block unless the owner changed.
            if (ownerChanged || remembered == Markers.EMPTY) {
                remembered = new LayerAlpha(owner);
                composer.updateRememberedValue(remembered);
            }
            Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifiers.graphicsLayer(modifier,
                    (Action1) remembered);
            androidx.compose.ui.layout.MeasurePolicy cacheKey = CacheFactory.create(Alignment.Companion.getTopStart(), false);
            // The compound key hash and current locals are read before the node group starts, then
            // written into the node below.
            int currentGroup = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.currentLocals();
            Modifier drawBlock = ComposedModifierKt.materializeModifier(composer, layered);
            ContentFlags.marker.getClass();
            Function0 factory = FieldKeys.spy;
            composer.startGroup();
            // While inserting, a fresh node is built through the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeRegistry.set(composer, FieldKeys.cache, cacheKey);
            NodeRegistry.set(composer, FieldKeys.scopes, locals);
            Function2 placementMode = FieldKeys.mode;
            // The placement write runs only for a new node or when the remembered value no longer
            // equals the compound key hash.
            if (composer.inserting || !ColorUtil.equalsNullable(composer.rememberedValue(), currentGroup)) {
                NodeRegistry.applyPlacement(currentGroup, composer, currentGroup, placementMode);
            }
            NodeRegistry.set(composer, FieldKeys.scope, drawBlock);
            // The stored session id, style and scope are passed as this node's content with zero
            // change flags.
            BoundsUtil.bind(sessionId, config, scope, composer, 0);
            composer.markUsed(true);
            return UnitValue.INSTANCE;
        }
        // Skipped path: nothing needs recomposing, so the previously composed content is kept.
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}

/*
 * Renders the shortcut prediction area inside the padding it is given. Each call emits one layout
 * node aligned top-start, then fills it with one of two bodies. When isExpanded is true the body
 * is ShortcutSection. Otherwise it is a titled list of three string resources whose rows come from
 * ContentLambda3. The four fields are set once in the constructor and only read here; stateHolder
 * and navigator reach both bodies, itemClickHandler only the collapsed one.
 */
package hyperion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

public final class ShortcutPredictionContent implements ComposableLambda {
    public final Action1 stateHolder;
    public final Task navigator;
    public final LauncherRepository itemClickHandler;
    public final boolean isExpanded;

    public ShortcutPredictionContent(boolean isExpanded, Action1 stateHolder, Task navigator, LauncherRepository itemClickHandler) {
        this.isExpanded = isExpanded;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object obj) {
        PaddingValues contentState = (PaddingValues) o;
        Argument composerImpl = (Argument) o2;
        int i = (Integer) obj;
        // Bits 1 and 2 of the flags describe the padding argument. If the caller left them clear,
        // they are filled in here: 4 when the composer reports the padding changed, 2 when it did
        // not, so the skip check below has an answer.
        if ((i & 6) == 0) {
            i |= composerImpl.changed(contentState) ? 4 : 2;
        }
        // (i & 19) != 18 is false only when the padding is marked unchanged (2) with bit 16 set
        // and bit 1 clear; shouldExecute uses that and i & 1 to choose between running the body
        // and skipping to the group end.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            Modifier rootMod = androidx.compose.foundation.layout.PaddingKt.padding(ContainerKeys.root, contentState);
            androidx.compose.ui.layout.MeasurePolicy dirMap = CacheFactory.create(Alignment.Companion.getTopStart(), false);
            long contentId = composerImpl.contentId;
            // Folds the 64-bit content id into an int by XOR-ing its halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int entityId = (int) (contentId ^ (contentId >>> 32));
            CompositionLocalMap persistentHashMap = composerImpl.snapshotMap();
            Modifier slotMod = ComposedModifierKt.materializeModifier(composerImpl, rootMod);
            ContentFlags.INSTANCE.getClass();
            Function0 cacheKey = FieldKeys.windowKey;
            composerImpl.startScope();
            // A node is created from windowKey's factory only while the composer is inserting; on
            // recomposition the existing node is reused and only the properties set below are
            // updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(cacheKey);
            } else {
                composerImpl.useNode();
            }
            NodeRegistry.put(composerImpl, FieldKeys.cacheKey, dirMap);
            NodeRegistry.put(composerImpl, FieldKeys.nodeKey, persistentHashMap);
            Function2 placementMode = FieldKeys.placementKey;
            // Placement is reapplied on first insertion or when the stored restart key no longer
            // equals entityId, so an unchanged node keeps its earlier placement.
            if (composerImpl.inserting || !ColorUtil.equalsNullable(composerImpl.getRestartKey(), entityId)) {
                NodeRegistry.applyPlacement(entityId, composerImpl, entityId, placementMode);
            }
            NodeRegistry.put(composerImpl, FieldKeys.slotKey, slotMod);
            if (isExpanded) {
                // Each branch opens a group with its own fixed key, so switching isExpanded
                // replaces the content instead of reusing the other branch's slots.
                composerImpl.startGroup(1126379672);
                ShortcutSection.render(stateHolder, navigator, composerImpl, 0);
                composerImpl.endScope(false);
            } else {
                composerImpl.startGroup(1126666639);
                BitUtils.setContent(CollectionsCompat.listOf(new String[]{StringResources_androidKt.stringResource(R.string.app_search_prediction_p_divider, composerImpl, 0), StringResources_androidKt.stringResource(R.string.action_deep_shortcut, composerImpl, 0), StringResources_androidKt.stringResource(R.string.shortcut_gesture_action, composerImpl, 0)}), EmptyStackTrace.composableLambda(696193419, new ContentLambda3(itemClickHandler, stateHolder, navigator, 0), composerImpl), composerImpl, 48);
                composerImpl.endScope(false);
            }
            // Closes the node scope opened by startScope, after the branch group has been closed
            // by endScope(false).
            composerImpl.endScope(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

package hyperion;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node constructor and setters of Compose UI (ComposeUiNode's companion) under the
 * names the inlined layouts read them by; the same objects as ContainerKeys' CONSTRUCTOR and SET_*.
 */
public final class FieldKeys {
    // The constructor of a layout node.
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ContainerKeys.CONSTRUCTOR;
    public static final Function0<ComposeUiNode> windowKey = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> spy = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> SPY_KEY = CONSTRUCTOR;

    // Sets the node's measure policy.
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ContainerKeys.SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> cacheKey = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> cache = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SLOT_KEY = SET_MEASURE_POLICY;

    // Sets the composition locals the node resolves.
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_VALUES = ContainerKeys.SET_LOCAL_MAP;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> nodeKey = SET_LOCAL_VALUES;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> scopes = SET_LOCAL_VALUES;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> DATA_KEY = SET_LOCAL_VALUES;

    // Sets the node's compound key hash.
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ContainerKeys.SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> placementKey = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> mode = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> STATE_KEY = SET_KEY_HASH;

    // Sets the node's (materialized) modifier.
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ContainerKeys.SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> slotKey = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> scope = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> VALUE_KEY = SET_MODIFIER;

    private FieldKeys() {
    }
}

/*
 * Stands in for Compose's empty Modifier under several names, behaving as an element-free chain,
 * and exposes ComposeUiNode's node constructor and property setters so inlined layout code can
 * create a node and apply its measure policy, composition locals, key hash and modifier.
 */
package hyperion;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty Modifier (Compose's Modifier companion) under the names the composables start their
 * modifier chains from, and the layout-node constructor and setters of ComposeUiNode that
 * inlined layouts apply.
 */
public final class ContainerKeys implements Modifier {
    public static final ContainerKeys INSTANCE = new ContainerKeys();
    /**
     * Every alias refers to the single INSTANCE, so identity checks against any of them agree.
     */
    public static final ContainerKeys instance = INSTANCE;
    public static final ContainerKeys ROOT = INSTANCE;
    public static final ContainerKeys root = INSTANCE;
    public static final ContainerKeys START = INSTANCE;
    public static final ContainerKeys DEFAULT = INSTANCE;
    public static final ContainerKeys modifierKey = INSTANCE;

    /**
     * Read once from ComposeUiNode's companion at class load; CONSTRUCTOR makes a new layout node
     * and each SET_ function writes one property onto a given node.
     */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private ContainerKeys() {
    }

    // Empty like Modifier.Companion: folds return the initial value, and then() is the other one.
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    /**
     * With no elements, no predicate can match, so any is false.
     */
    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    /**
     * And all holds vacuously.
     */
    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    /**
     * Starting a chain here therefore leaves the chain exactly as the first real modifier.
     */
    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        // Matches how Compose's empty modifier prints.
        return "Modifier";
    }
}

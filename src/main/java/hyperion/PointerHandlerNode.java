package hyperion;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** A pointer-input modifier node: its handler runs with the node as receiver (LauncherIntroCoroutine type 21). */
public class PointerHandlerNode extends Modifier.Node {
    public Function2<Object, Object, Object> handler;
}

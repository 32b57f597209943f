package hyperion;

import androidx.compose.ui.Modifier;

/** The base of the app's modifier nodes: Compose's Modifier.Node, which does all the work. */
public abstract class BaseNode extends Modifier.Node {
}

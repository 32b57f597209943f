package hyperion;

import androidx.compose.runtime.ReusableComposition;

/** Compose's ReusableComposition under the name StateHolder2 keeps it by: a slot's composition. */
public interface StateConfig extends ReusableComposition {
}

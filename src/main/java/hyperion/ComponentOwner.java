package hyperion;

import kotlinx.coroutines.CoroutineScope;

/** The scope a window's recomposer runs in (kotlinx's CoroutineScope under the name its callers use). */
public interface ComponentOwner extends CoroutineScope {
}

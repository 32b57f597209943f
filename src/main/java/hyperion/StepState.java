package hyperion;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;

import java.util.ArrayList;

/**
 * The remember events of applied operations (Compose runtime's RememberEventDispatcher):
 * pendingMap holds the remembered values of paused scopes, index is the list remembered values go
 * to now, history the lists it stood for before a paused scope was resumed.
 */
public final class StepState {
    public MutableScatterMap pendingMap;
    public ArrayList history;
    public MutableVector index;
}

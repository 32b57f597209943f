package hyperion;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

/** Compose's IntrinsicMeasureScope (density and layout direction) under the name its callers use. */
public interface IntrinsicScope extends IntrinsicMeasureScope {
}

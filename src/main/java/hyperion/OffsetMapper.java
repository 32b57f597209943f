package hyperion;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Compose's OffsetMapping (between a text field's text and its visually transformed text) under
 * the name its callers use: mapOffset is originalToTransformed.
 */
public interface OffsetMapper extends OffsetMapping {
    default int mapOffset(int offset) {
        return originalToTransformed(offset);
    }
}

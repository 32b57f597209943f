package hyperion;

import com.google.android.material.shadow.ShadowRenderer;

/** Material's ShadowRenderer under the name the draw operations use; the real class draws. */
public class OperationRenderer extends ShadowRenderer {
}

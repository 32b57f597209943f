package hyperion;

/** A path command that is neither a curve nor a quad (Compose's PathNode with both flags off). */
public abstract class PathCommand extends LayoutModifierBase {
    protected PathCommand() {
        super(3);
    }
}

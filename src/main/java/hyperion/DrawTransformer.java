package hyperion;

/**
 * The transform side of a draw holder (MultiRoleHolder of type 4): it changes the holder's
 * canvas and size.
 */
public final class DrawTransformer {
    public final MultiRoleHolder holder;

    public DrawTransformer(MultiRoleHolder holder) {
        this.holder = holder;
    }
}

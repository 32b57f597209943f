package hyperion;

/** The result of a cached draw: the block that draws each frame. */
public final class CachedDraw {
    public final Object block;

    public CachedDraw(Object block) {
        this.block = block;
    }
}

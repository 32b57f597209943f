package hyperion;

/** The scope a render action runs in; active only while the action runs (ListMapper). */
public final class RenderScope {
    public boolean active;
}

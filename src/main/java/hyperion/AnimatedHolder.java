package hyperion;

/** An animation listener's hold on the AppCompat delegate whose action mode it animates. */
public final class AnimatedHolder {
    public final FolderViewState state;

    public AnimatedHolder(FolderViewState state) {
        this.state = state;
    }
}

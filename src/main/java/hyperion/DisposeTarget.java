package hyperion;

/** Something released through Disposer.dispose. */
public interface DisposeTarget extends Disposable {
}

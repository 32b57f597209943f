package hyperion;

/** Something that releases what it holds once, on dispose(). */
public interface Disposable {
    void dispose();
}

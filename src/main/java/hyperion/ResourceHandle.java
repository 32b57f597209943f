package hyperion;

/** A resource held open until close(). */
public interface ResourceHandle {
    void close();
}

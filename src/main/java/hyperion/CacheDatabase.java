package hyperion;

/** The database a cache store writes to; open makes it ready for writing. */
public interface CacheDatabase {
    void open();
}

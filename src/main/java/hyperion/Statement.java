package hyperion;

/** A prepared statement of a database connection (SessionProvider.prepareStatement). */
public interface Statement extends SqlStatement {
    void bindNull(int index);

    String getText(int index);
}

/*
 * Closeable source of prepared statements built from query strings.
 */
package hyperion;

public interface SessionProvider extends AutoCloseable{

    Statement prepareStatement(String nQuery);
}

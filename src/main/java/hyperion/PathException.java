package hyperion;

/**
 * An unchecked failure of the shared code: a value that can't be parsed at a JSON path (the message
 * says where, the cause why), or a state the code never expects. The tag tells the thrower.
 */
public final class PathException extends RuntimeException {

    public final int tag;

    public PathException(int tag) {
        super();
        this.tag = tag;
    }

    public PathException(String message, int tag) {
        super(message);
        this.tag = tag;
    }

    public PathException(String message, Throwable cause, int tag) {
        super(message, cause);
        this.tag = tag;
    }
}

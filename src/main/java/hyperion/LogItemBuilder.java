/*
 * Builds LogContainer items through MessageBuilder; copy returns a new container with the same
 * type and item index, so changes to the copy leave the original unchanged.
 */
package hyperion;

/** The builder of a logged item (LogContainer). */
public final class LogItemBuilder extends MessageBuilder {
    public LogItemBuilder(LogContainer container) {
        super(container);
    }

    @Override
    protected Object copy(Object message) {
        LogContainer from = (LogContainer) message;
        LogContainer copy = new LogContainer(from.type);
        copy.itemIndex = from.itemIndex;
        return copy;
    }
}

/*
 * Event callback that clears the context's state by deleting from 0 to its current length; it has
 * no fields, so every instance counts as equal.
 */
package hyperion;

public final class DeleteAllCommand implements EventCallback {
    @Override
    public final void onEvent(EventContext eventContext) {
        eventContext.deleteRange("", 0, eventContext.state.length());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.forClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}

/*
 * Stateless singleton job state whose text form is "Active"; use INSTANCE rather than new objects.
 */
package hyperion;

public final class ActiveState implements JobState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}

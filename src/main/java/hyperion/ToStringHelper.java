package hyperion;

/**
 * Builds "ClassName{value, ...}" (Guava's MoreObjects.ToStringHelper): the values are a chain of
 * holders (Interpreter) from a dummy first one, head the last added.
 */
public final class ToStringHelper {
    public final String className;
    public final Interpreter first = new Interpreter(7);
    public Interpreter head = first;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (Interpreter holder = first.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}

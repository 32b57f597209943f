package hyperion;

/** Builds an exception message from its arguments, in order, separated by ", ". */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object[] args) {
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                message.append(", ");
            }
            message.append(args[i]);
        }
        return message.toString();
    }
}

package hyperion;

/** Gson's limits on numbers read from JSON (NumberLimits): a number string of more than 10000 characters is refused. */
public final class NumberChecks {
    private static final int MAX_NUMBER_STRING_LENGTH = 10_000;

    private NumberChecks() {
    }

    public static void checkNumber(String number) {
        if (number.length() > MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }
}

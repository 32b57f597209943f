package hyperion;

/** Reads one value of an animation's JSON (Lottie's ValueParser); scale multiplies its lengths. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}

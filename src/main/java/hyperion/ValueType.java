package hyperion;

/** The type under which a ComponentRegistry keeps the consumers that DefaultService reports to. */
public interface ValueType {
}

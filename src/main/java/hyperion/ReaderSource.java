package hyperion;

/** The field reader over an input of the app's own copy of the protobuf runtime (protobuf's Reader). */
public interface ReaderSource {
}

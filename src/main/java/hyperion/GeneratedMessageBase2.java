package hyperion;

/** A protobuf-lite message of the app (see GeneratedMessageBase, which it is). */
public abstract class GeneratedMessageBase2 extends GeneratedMessageBase {
}

package hyperion;

/** A message of the app's own copy of the protobuf runtime (protobuf's MessageLite). */
public interface MessageLike extends IconLayoutConfigOrBuilder {
}

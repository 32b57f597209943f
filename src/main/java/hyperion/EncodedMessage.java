package hyperion;

/** A message written by the protobuf encoder; its encoder is looked up by this class. */
public class EncodedMessage {
}

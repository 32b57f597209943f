package hyperion;

/** Turns a message into the message a registration hands on; the implementors define how. */
public interface Transformer {
    MessageLike transform(MessageLike message);
}

package hyperion;

/**
 * The encoder used for a type that has no encoder of its own: it refuses the message.
 */
public final class DefaultMessageEncoder implements MessageEncoder {
    @Override
    public void encode(Object message, ProtoWriter writer) {
        throw new EncodingFailure("Couldn't find encoder for type " + message.getClass().getCanonicalName());
    }
}

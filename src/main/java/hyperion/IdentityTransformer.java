/*
 * Transformer that returns the same message reference it was given, unchanged.
 */
package hyperion;

public final class IdentityTransformer implements Transformer {
    @Override
    public final MessageLike transform(MessageLike message) {
        return message;
    }
}

/*
 * A final ElementConfigBuilder that also implements IconLayoutConfigOrBuilder, handing its message
 * to super.
 */
package hyperion;

public final class BaseHolder extends ElementConfigBuilder implements IconLayoutConfigOrBuilder {
    public BaseHolder(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }
}

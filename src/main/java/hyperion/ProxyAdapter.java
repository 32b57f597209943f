/*
 * Adds nothing; the message goes to the ElementConfigBuilder constructor.
 */
package hyperion;

public final class ProxyAdapter extends ElementConfigBuilder implements IconLayoutConfigOrBuilder {
    public ProxyAdapter(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}

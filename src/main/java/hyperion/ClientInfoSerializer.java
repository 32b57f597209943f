/*
 * Encodes a ClientDetails value by adding its clientType and androidClientInfo to an
 * EncoderContext under two named field descriptors. The shared instance and both descriptors are
 * created once, when the class loads.
 */
package hyperion;

import java.io.IOException;

public final class ClientInfoSerializer implements Serializer {

    public static final FieldSerializer androidClientInfoField;
    public static final FieldSerializer clientTypeField;
    public static final ClientInfoSerializer instance;

    static {
        ClientInfoSerializer clientInfoSerializer = new ClientInfoSerializer();
        instance = clientInfoSerializer;
        clientTypeField = FieldSerializer.of("clientType");
        androidClientInfoField = FieldSerializer.of("androidClientInfo");
    }

    @Override
    public final void write(Object obj1, Object obj2) throws IOException {
        ClientDetails clientDetails = (ClientDetails) obj1;
        EncoderContext context = (EncoderContext) obj2;
        // Both fields are read through a cast to ClientDetailsImpl, so any other ClientDetails
        // implementation fails here with ClassCastException.
        context.add(clientTypeField, ((ClientDetailsImpl) clientDetails).clientType);
        context.add(androidClientInfoField, ((ClientDetailsImpl) clientDetails).androidClientInfo);
    }
}

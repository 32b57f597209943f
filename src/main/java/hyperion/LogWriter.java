/*
 * Encodes a log request batch by writing its requests list under the single field key logRequest
 * in the given encoder context.
 */
package hyperion;

import java.io.IOException;
import java.util.ArrayList;

public final class LogWriter
    implements ValueEncoder
{
    public static final LogWriter INSTANCE = new LogWriter();
    public static final FieldSerializer LOG_REQUEST_KEY = FieldSerializer.of("logRequest");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The batch must be a SimpleLogRequestBatch; any other implementation fails this cast.
        final ArrayList requests = ((SimpleLogRequestBatch)(LogRequestBatch)o).requests;
        final EncoderContext context = (EncoderContext)o2;
        context.add(LogWriter.LOG_REQUEST_KEY, (Object)requests);
    }
}

/*
 * Encodes a span record as two fields, start and end in milliseconds. Their field descriptors are
 * built once in the static initializer and shared by every write call.
 */
package hyperion;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class SpanSerializer implements Serializer {
    public static final FieldSerializer endMsAdapter;
    public static final FieldSerializer startMsAdapter;
    public static final SpanSerializer instance = new SpanSerializer();

    static {
        HashMap map = new HashMap();
        // Each descriptor carries a map keyed by the SpanType class, with tag 1 for start and tag
        // 2 for end. The map is copied into an unmodifiable one, so later edits to the local map
        // cannot reach it.
        map.put(SpanType.class, new TypeAdapterKind(1));
        startMsAdapter = new FieldSerializer("startMs", Collections.unmodifiableMap(new HashMap(map)));
        HashMap map2 = new HashMap();
        map2.put(SpanType.class, new TypeAdapterKind(2));
        endMsAdapter = new FieldSerializer("endMs", Collections.unmodifiableMap(new HashMap(map2)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        SpanData spanData = (SpanData) obj;
        EncoderContext valueWriter = (EncoderContext) obj2;
        // Start is always written before end, in that fixed order.
        valueWriter.add(startMsAdapter, spanData.startMs);
        valueWriter.add(endMsAdapter, spanData.endMs);
    }
}

package hyperion;

import java.util.List;
import java.util.Map;

/** The bound fields of a class (Gson's FieldsData): those read, by JSON name, and those written, in order. */
public final class BindingContext {
    public final Map<String, BoundField> deserializedFields;
    public final List<BoundField> serializedFields;

    public BindingContext(Map<String, BoundField> deserializedFields, List<BoundField> serializedFields) {
        this.deserializedFields = deserializedFields;
        this.serializedFields = serializedFields;
    }
}

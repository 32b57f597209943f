package hyperion;

/**
 * The extension access of the app's own copy of the protobuf runtime (protobuf's
 * ExtensionSchema). The app has no extendable messages, so a schema only holds it.
 */
public interface FieldAccessor {
}

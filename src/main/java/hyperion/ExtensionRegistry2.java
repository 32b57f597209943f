package hyperion;

/** The extension registry of the app's own copy of the protobuf runtime (protobuf's ExtensionRegistryLite). */
public final class ExtensionRegistry2 {
}

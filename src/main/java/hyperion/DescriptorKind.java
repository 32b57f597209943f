package hyperion;

/** The kind of a serial descriptor (kotlinx.serialization's SerialKind). */
public enum DescriptorKind {
    CLASS, OPEN, PRIMITIVE
}

package hyperion;

/** A type parameter's descriptor of a serial descriptor. */
public interface DescriptorAnnotation {
}

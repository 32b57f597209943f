package hyperion;

/** Told when a content scope has emitted its items. */
public interface ContentCallback extends ValueFunction {
}

package hyperion;

/** A leaf of a source tree (see SourceInfo). */
public interface LeafSource {
}

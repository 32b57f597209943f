package hyperion;

/** How a shared source is set up. */
public interface SourceConfig {
}

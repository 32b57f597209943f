package hyperion;

/** The platform's scroll configuration (ScrollDefaults.config). */
public final class ScrollConfig {
}

package hyperion;

/** The theme's typography (Material's Typography), handed to SwitchComposables.Toggle and provided through TextStyleProviders. */
public final class TextStyleValue {
}

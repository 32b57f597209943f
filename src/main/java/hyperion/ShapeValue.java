package hyperion;

/** The theme's shapes (Material's Shapes), handed to SwitchComposables.Toggle and provided through ShapeProviders. */
public final class ShapeValue {
}

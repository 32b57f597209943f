package hyperion;

/**
 * What an icon of the icon picker is drawn from (BitmapLoader): a drawable of an icon pack
 * (IconPackDrawableData) or an app's own icon (DefaultPackDrawableData).
 */
public abstract class DrawableData {
}

package hyperion;

/**
 * An entry of the icon cache: the app's rendered icon and title, and where a custom icon came
 * from (iconName in the icon pack iconPackPackageName, or a themed icon).
 */
public final class CacheEntry extends CachedBitmap {
    public CharSequence title = "";
    public CharSequence badgedLabel = "";
    public boolean customIcon;
    public boolean themed;
    public boolean needsUpdate;
    public String iconName;
    public String iconPackPackageName;
}

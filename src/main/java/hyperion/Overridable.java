package hyperion;

/**
 * Marks a class that a string resource may replace with a subclass (Launcher3's resource based
 * override): ColorUtil.createOverride builds the class the resource names, else the default one.
 */
public interface Overridable {
}

/*
 * Fixed key-name set in the order "nm", "c", "o", "fillEnabled", "r", "hd".
 */
package hyperion;

public abstract class ShaderKeys {
    public static final NameOptions NAMES = NameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}

/*
 * Holds one shared NameOptions built from four short name strings.
 */
package hyperion;

public abstract class ConstantsHolder {
    public static final NameOptions values = NameOptions.of("nm", "ind", "ks", "hd");
}

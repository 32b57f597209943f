/*
 * Builds a table, sized by EnumValues.values(4).length, mapping indices 2, 1, 0 and 3 to 1 through
 * 4; other indices stay 0.
 */
package hyperion;

public abstract class OrdinalSwitchMap {
    public static final int[] mapping;

    static {
        int[] map = new int[EnumValues.values(4).length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        mapping = map;
    }
}

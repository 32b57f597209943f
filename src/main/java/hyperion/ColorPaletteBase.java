package hyperion;

import java.util.Map;

/**
 * A theme palette: the three accent and two neutral colour families, each a map from shade
 * (0 lightest .. 1000 darkest) to its colour. accent1() .. neutral2() are the Kotlin-side names.
 */
public abstract class ColorPaletteBase {

    public abstract Map getAccent1Colors();

    public abstract Map getAccent2Colors();

    public abstract Map getAccent3Colors();

    public abstract Map getNeutral1Colors();

    public abstract Map getNeutral2Colors();

    public final Map accent1() {
        return getAccent1Colors();
    }

    public final Map accent2() {
        return getAccent2Colors();
    }

    public final Map accent3() {
        return getAccent3Colors();
    }

    public final Map neutral1() {
        return getNeutral1Colors();
    }

    public final Map neutral2() {
        return getNeutral2Colors();
    }
}

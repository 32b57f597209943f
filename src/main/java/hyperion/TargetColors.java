package hyperion;

import java.util.Map;

/**
 * The target palette a seed-coloured scheme is made from: each family maps shade to ColorValue.
 * primaryMap is accent 1, primaryExtra accent 2, dims accent 3, secondaryMap neutral 1 and
 * secondaryExtra neutral 2.
 */
public final class TargetColors {
    public final Map primaryMap;
    public final Map primaryExtra;
    public final Map dims;
    public final Map secondaryMap;
    public final Map secondaryExtra;

    public TargetColors(Map primaryMap, Map primaryExtra, Map dims, Map secondaryMap, Map secondaryExtra) {
        this.primaryMap = primaryMap;
        this.primaryExtra = primaryExtra;
        this.dims = dims;
        this.secondaryMap = secondaryMap;
        this.secondaryExtra = secondaryExtra;
    }
}

package hyperion;

/** Linear steps of the drawer scrim's geometry. */
public final class ScrimMath {
    private ScrimMath() {
    }

    /** base + (to - from) * amount: at amount 0 base, growing by (to - from) per unit. */
    public static float lerp(float to, float from, float amount, float base) {
        return base + (to - from) * amount;
    }
}

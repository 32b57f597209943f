package hyperion;

public abstract class ConstantsHolder {
    /**
     * Four keys, held in this order, built once when the class loads.
     */
    public static final Listener3 values = Listener3.of("nm", "ind", "ks", "hd");
}

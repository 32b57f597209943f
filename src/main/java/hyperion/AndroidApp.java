package hyperion;

/**
 * The log object of the animation loading (FontLoader): the build dropped its warning calls and
 * keeps only the reference to the instance where a font asset fails to load.
 */
public final class AndroidApp {
    public static final AndroidApp INSTANCE = new AndroidApp();

    private AndroidApp() {
    }
}

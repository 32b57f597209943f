package hyperion;

/** The installed packages as last reported; update replaces them with the new data. */
public class InstalledPackages {
    public Object packages;

    public static void update(InstalledPackages installedPackages, Object data) {
        installedPackages.packages = data;
    }
}

package hyperion;

/** Background jobs of an InstallationService; kind 1 registers the installation or refreshes its token. */
public final class InstallationRunnable implements Runnable {
    public final InstallationService installations;
    public final int kind;

    public InstallationRunnable(InstallationService installations, int kind) {
        this.installations = installations;
        this.kind = kind;
    }

    @Override
    public void run() {
        installations.doRegistrationOrRefresh();
    }
}

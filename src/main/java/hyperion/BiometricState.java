package hyperion;

/** Whether the biometric lock of the launcher is on. */
public final class BiometricState {
    public final boolean enabled;

    public BiometricState(boolean enabled) {
        this.enabled = enabled;
    }
}

package hyperion;

/** The settings parcel the measurement service's syncWithPlugin call takes (IRemoteCallService). */
public final class Settings {
}

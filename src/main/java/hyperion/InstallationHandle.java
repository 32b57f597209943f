package hyperion;

/** The app's installation of Firebase (Firebase's FirebaseInstallationsApi): its id and auth token. */
public interface InstallationHandle {
}

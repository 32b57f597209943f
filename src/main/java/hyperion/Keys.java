package hyperion;

/** Extra keys handed with a Result2 (LauncherTask case 9). */
public final class Keys {
}

package hyperion;

/**
 * The state of notification dots as the settings show it: not read yet, on (the system's dots
 * switch on and the launcher's listener has notification access), off (the system's switch), or
 * no notification access for the launcher's listener.
 */
public enum ToggleState {
    UNKNOWN,
    ON,
    OFF,
    NO_ACCESS
}

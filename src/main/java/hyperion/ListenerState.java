/*
 * Names a listener's possible states, from unknown through system-disabled and not-listened to on.
 */
package hyperion;

public enum ListenerState
{
    UNKNOWN,
    SYSTEM_DISABLED,
    NOT_LISTENED,
    ON;
}

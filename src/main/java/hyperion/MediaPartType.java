/*
 * Enumerates two kinds of media part, THUMB and TRACK, carrying no data.
 */
package hyperion;

public enum MediaPartType {
    THUMB,
    TRACK;

    private MediaPartType() {
    }
}

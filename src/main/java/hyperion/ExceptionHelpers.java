/*
 * Static helpers that throw a preset exception with a message built by plain string concatenation,
 * plus small casts and lookups for Android platform types. Every void helper here throws and never
 * returns normally. The class also acts as an identity FloatMapper.
 */
package hyperion;

import android.app.role.RoleManager;
import android.content.pm.LauncherApps;
import android.icu.text.DisplayContext;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;

public final class ExceptionHelpers implements FloatMapper {
    /**
     * Returns its input unchanged.
     */
    @Override public float map(float value) {
        return value;
    }

    public static DisplayContext standaloneCapitalization() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static void throwFragmentState(Object fragment, Object detail) {
        // The detail is joined directly after the fragment, with no separator between them.
        throw new FragmentStateException("Fragment " + fragment + detail);
    }

    public static void throwNullSubfield(int subfield, Object detail) {
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + detail);
    }

    public static boolean isPinItemRequest(Object detail) {
        return detail instanceof LauncherApps.PinItemRequest;
    }

    public static void throwPathError(Object reason, Object path, String message) {
        // The message comes first, then the reason, then " at path " and the path. The second
        // constructor argument is always 0 here.
        throw new PathException(message + reason + " at path " + path, 0);
    }

    public static void throwIllegalArgumentDetails(String message, Object suffix, Object detail, Object context, int subfieldIdx) {
        // The cast appends the character with that code rather than its digits. For example, 65
        // adds "A".
        throw new IllegalArgumentException(message + suffix + detail + context + (char) subfieldIdx);
    }

    public static void throwGeneric() {
        throw new PathException(0);
    }

    // The same unreachable-branch failure under the names its other callers use.
    public static void noBranchMatched() {
        throw new PathException(0);
    }

    public static void noWhenBranchMatched() {
        throw new PathException(0);
    }

    public static void throwUnexpectedBranch() {
        throw new PathException(0);
    }

    public static void unreachable() {
        throw new PathException(0);
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        // The caller's builder is changed before the throw, so it keeps the appended index
        // afterwards.
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalArgument(String message, Object value, Object name, Object reason) {
        throw new IllegalArgumentException(message + value + name + reason);
    }

    public static Class getRoleManagerClass() {
        return RoleManager.class;
    }

    public static void throwDefault() {
        throw new PathException(0);
    }

    public static LauncherApps.PinItemRequest asPinItemRequest(Object value) {
        // A non-null value of another type fails with ClassCastException. A null passes through as
        // null.
        return (LauncherApps.PinItemRequest) value;
    }

    public static TextClassifier asTextClassifier(Object o) {
        return (TextClassifier) o;
    }

    public static void throwIllegalState(int state, String message) {
        throw new IllegalStateException(message + state);
    }

    /**
     * This is the only helper here that throws a checked exception, so callers must declare or
     * catch IOException.
     */
    public static void throwIOException(Object detail, String message) throws IOException {
        throw new IOException(message + detail);
    }

    public static void throwIllegalArgumentChar(String message, Object suffix, int subfieldIdx) {
        // As in throwIllegalArgumentDetails, the int is appended as a single character, not as a
        // number.
        throw new IllegalArgumentException(message + suffix + (char) subfieldIdx);
    }

    public static RoleManager asRoleManager(Object value) {
        return (RoleManager) value;
    }

    public static void throwIllegalArgumentMessage(Object suffix, String message) {
        throw new IllegalArgumentException(message + suffix);
    }
}

package hyperion;

import android.content.pm.LauncherActivityInfo;

import java.util.Comparator;

import kotlin.Pair;

/** The orders of the app choosers' lists; kind picks which. */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            // (key, text) pairs by their text
            case 16:
                return ((String) ((Pair) a).getSecond()).compareTo((String) ((Pair) b).getSecond());
            // launcher activities by label, ignoring case
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(((LauncherActivityInfo) a).getLabel().toString(),
                        ((LauncherActivityInfo) b).getLabel().toString());
        }
    }
}

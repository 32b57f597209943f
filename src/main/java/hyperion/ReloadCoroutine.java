/*
 * Fills in missing preference defaults. invokeSuspend walks the launcher's defaultPrefs map, skips
 * every key the shared preferences already hold, and queues the rest on one editor by value type.
 * The single apply at the end commits all writes together and asynchronously, so a value the user
 * already stored is never overwritten.
 */
package hyperion;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import projekt.launcher.ProjektLauncher;

/**
 * Started from the home activity's onCreate on its lifecycle scope: writes each of the
 * activity's default preferences that is not stored yet, so every later read finds its value.
 */
public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProjektLauncher launcher;
    public final int tag;

    public ReloadCoroutine(ProjektLauncher launcher, Continuation completion, int tag) {
        super(2, completion);
        this.launcher = launcher;
        this.tag = tag;
    }

    /**
     * Makes a fresh instance for each run, carrying the launcher and tag over; the scope value is
     * ignored.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReloadCoroutine(launcher, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReloadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure handed in by the resume before any preference is touched.
        ResultKt.throwOnFailure(result);
        SharedPreferences prefs = PrefsProvider.getPrefs().preferences;
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Object> entry : launcher.defaultPrefs.entrySet()) {
            String key = entry.getKey();
            // Checking contains keeps any stored value, e.g. a stored false for a key whose
            // default is true stays false.
            if (prefs.contains(key)) {
                continue;
            }
            Object value = entry.getValue();
            // Only Boolean, Integer, Float, String and Set values are written; any other type,
            // such as a Long, matches no branch and is skipped.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts androidx's font callback to the abstract methods onFontLoaded and onFontLoadFailed. A
 * subclass implements only these two, and the overridden ResourcesCompat methods forward to them.
 * Static helpers return the LauncherPreferences singleton, an owner's lifecycle scope, and two
 * Kotlin coroutine intrinsics.
 */
package hyperion;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A font load callback on androidx's ResourcesCompat.FontCallback, under the names its subclasses
 * use. The class also gives static access to the launcher preferences, an owner's lifecycle
 * scope, and the coroutine intrinsics that compiled suspend code calls.
 */
public abstract class PrefsProvider extends ResourcesCompat.FontCallback {

    public abstract void onFontLoaded(Typeface typeface);

    public abstract void onFontLoadFailed(int reason);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // The typeface passes through unchanged, so subclasses see exactly what ResourcesCompat
        // delivered.
        onFontLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontLoadFailed(reason);
    }

    /**
     * All four getters return the same LauncherPreferences.getInstance() result.
     */
    public static LauncherPreferences getPrefs() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getPreferences() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences get() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getInstance() {
        return LauncherPreferences.getInstance();
    }

    /**
     * Coroutines launched in this scope are cancelled when the owner's lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T> Continuation<T> intercept(Continuation<T> continuation) {
        // Wraps the continuation with its context's ContinuationInterceptor (usually a
        // dispatcher). It returns the continuation itself when the context has none.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <R, T> Continuation<kotlin.Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ?> block,
            R receiver, Continuation<? super T> completion) {
        // Builds the coroutine without starting it. Resuming the result with Unit runs block on
        // receiver, and completion gets its outcome. The continuation is not intercepted, so
        // intercept it before resuming to run on a dispatcher.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}

/*
 * Asks a FocusRequester for focus from a coroutine effect. invoke copies the effect onto the given
 * continuation through create, then runs invokeSuspend on that copy. invokeSuspend rethrows a
 * failed resume result, then calls requestFocus through a method handle that is looked up once
 * when the class loads.
 */
package hyperion;

import androidx.compose.ui.focus.FocusRequester;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.Continuation;

/**
 * The effect that gives a text field the focus when it enters the composition (run by
 * EffectRunner.launchEffect): it asks the field's FocusRequester for focus.
 */
public final class FocusRequestEffect extends SuspendLambdaBase implements BinaryFunction {
    // FocusRequester.requestFocus() is hidden from Java (a Kotlin compatibility method).
    private static final MethodHandle REQUEST_FOCUS;

    static {
        try {
            // If this lookup fails, class initialization fails, so no effect of this class can be
            // made.
            REQUEST_FOCUS = MethodHandles.publicLookup().findVirtual(FocusRequester.class, "requestFocus", MethodType.methodType(void.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final FocusRequester requester;
    public final int kind;

    public FocusRequestEffect(FocusRequester requester, Continuation continuation, int kind) {
        super(2, continuation);
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new FocusRequestEffect(requester, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call works on a fresh copy made by create, so one instance can be launched again.
        return ((FocusRequestEffect) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        try {
            // MethodHandle.invoke declares Throwable, so unchecked throwables are rethrown as they
            // are and any checked one is wrapped.
            REQUEST_FOCUS.invoke(requester);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return UnitValue.INSTANCE;
    }
}

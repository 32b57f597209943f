package hyperion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable lambda: the real runtime's ComposableLambda (restartable, remembered under a key)
 * around one of the first commit's lambdas. The runtime hands the block real composers; the block
 * gets them as Argument, the type the first commit's lambdas cast them to.
 */
public final class MeasurePolicy implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit>,
        Function4<Object, Object, Object, Object, Unit>, Function5<Object, Object, Object, Object, Object, Unit> {
    public final ComposableLambda lambda;

    public MeasurePolicy(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    // composableLambdaInstance: a lambda created outside composition (a singleton, or content
    // set on a view).
    public MeasurePolicy(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new ArgumentBlock(block)));
    }

    // rememberComposableLambda: the lambda object is kept in the composition under key.
    public static MeasurePolicy remember(int key, Object block, Composer composer) {
        return new MeasurePolicy(ComposableLambdaKt.rememberComposableLambda(key, true, new ArgumentBlock(block), composer, 0));
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((Function2) lambda).invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object composer, Object changed) {
        ((Function3) lambda).invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Function4) lambda).invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ((Function5) lambda).invoke(p1, p2, p3, composer, changed);
        return Unit.INSTANCE;
    }

    // The block the runtime calls: passes the composer on as Argument. Its arity (the one the
    // runtime checks before a call) is the lowest the block takes.
    static final class ArgumentBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
            FunctionBase<Object> {
        final Object block;
        final int arity;

        ArgumentBlock(Object block) {
            this.block = block;
            this.arity = block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 5;
        }

        @Override
        public int getArity() {
            return arity;
        }

        private static Object arg(Object value) {
            return value instanceof Composer ? Argument.of(value) : value;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(arg(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(arg(p1), arg(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(arg(p1), arg(p2), arg(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(arg(p1), arg(p2), arg(p3), arg(composer), changed);
        }
    }
}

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
    /** The block the lambda runs, told how many arguments it is called with (null for a given lambda). */
    private final ArgumentBlock block;

    public MeasurePolicy(ComposableLambda lambda) {
        this(lambda, null);
    }

    private MeasurePolicy(ComposableLambda lambda, ArgumentBlock block) {
        this.lambda = lambda;
        this.block = block;
    }

    // composableLambdaInstance: a lambda created outside composition (a singleton, or content
    // set on a view).
    public MeasurePolicy(int key, Object block, boolean tracked) {
        this.block = new ArgumentBlock(block);
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, this.block);
    }

    // rememberComposableLambda: the lambda object is kept in the composition under key.
    public static MeasurePolicy remember(int key, Object block, Composer composer) {
        ArgumentBlock argumentBlock = new ArgumentBlock(block);
        return new MeasurePolicy(ComposableLambdaKt.rememberComposableLambda(key, true, argumentBlock, composer, 0), argumentBlock);
    }

    private void arity(int arity) {
        if (block != null && !block.fixedArity) {
            block.arity = arity;
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        arity(2);
        ((Function2) lambda).invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object composer, Object changed) {
        arity(3);
        ((Function3) lambda).invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        arity(4);
        ((Function4) lambda).invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        arity(5);
        ((Function5) lambda).invoke(p1, p2, p3, composer, changed);
        return Unit.INSTANCE;
    }

    // The block the runtime calls: passes the composer on as Argument. Kotlin's cast to a function
    // type checks the arity (FunctionBase): the block's own when it is a function of one arity, else
    // the number of arguments it was last called with.
    static final class ArgumentBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
            kotlin.jvm.internal.FunctionBase<Object> {
        final Object block;
        int arity = 2;
        final boolean fixedArity;

        @Override
        public int getArity() {
            return arity;
        }

        ArgumentBlock(Object block) {
            this.block = block;
            int count = 0;
            for (Class<?> type : new Class<?>[] {Function2.class, Function3.class, Function4.class, Function5.class}) {
                if (type.isInstance(block)) {
                    arity = type == Function2.class ? 2 : type == Function3.class ? 3 : type == Function4.class ? 4 : 5;
                    count++;
                }
            }
            fixedArity = count == 1;
            if (!fixedArity) {
                arity = 2;
            }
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

package hyperion;

import java.util.concurrent.Callable;

/** java.util.concurrent.Callable as the first commit calls it: call() without a checked exception. */
public interface CallableTask extends Callable<Object> {
    @Override
    Object call();
}

package hyperion;

import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose state helpers under the name the first commit calls them by. createState is Compose's
 * produceState: the producer runs in a coroutine of the composition with the state's scope
 * (a MutableLiveData) as its receiver, and the returned state shows what it last set.
 */
public final class Executor2 {
    public static SnapshotValue createState(Argument composer, BinaryFunction producer, Object initialValue) {
        Function2<ProduceStateScope<Object>, Object, Object> body =
                (scope, continuation) -> producer.invoke(new MutableLiveData(scope), continuation);
        return new SnapshotValue(SnapshotStateKt.produceState(initialValue, (Function2) body, composer.composer, 0));
    }
}

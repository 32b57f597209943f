package hyperion;

import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose state helpers under the name the first commit calls them by. createState is Compose's
 * produceState: the producer runs in a coroutine of the composition with the state's scope
 * (a MutableLiveData) as its receiver, and the returned state shows what it last set.
 * keyFromCode is Compose's Key(nativeKeyCode); runWith is observeReads.
 */
public final class Executor2 {
    public static SnapshotValue createState(Argument composer, BinaryFunction producer, Object initialValue) {
        Function2<ProduceStateScope<Object>, Object, Object> body =
                (scope, continuation) -> producer.invoke(new MutableLiveData(scope), continuation);
        return new SnapshotValue(SnapshotStateKt.produceState(initialValue, (Function2) body, composer.composer, 0));
    }

    /** Compose's Key for an Android key code (the code in the high 32 bits). */
    public static long keyFromCode(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }

    /** Runs the block, observing the state it reads: a change calls the node's onObservedReadsChanged. */
    public static void runWith(ObserverModifierNode node, Task block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) (Object) node, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}

package hyperion;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose state helpers under the name the first commit calls them by. createState is Compose's
 * produceState: the producer runs in a coroutine of the composition with the state's scope
 * (a MutableLiveData) as its receiver, and the returned state shows what it last set.
 * keyFromCode is Compose's Key(nativeKeyCode); runWith is observeReads. execute is the outlined
 * text field (TextFieldValue form) whose restart block is Operation.
 */
public final class Executor2 {
    public static SnapshotValue createState(Argument composer, BinaryFunction producer, Object initialValue) {
        Function2<ProduceStateScope<Object>, Object, Object> body =
                (scope, continuation) -> producer.invoke(new MutableLiveData(scope), continuation);
        return new SnapshotValue(SnapshotStateKt.produceState(initialValue, (Function2) body, composer.composer, 0));
    }

    /** produceState(initialValue, key) { producer }: the producer runs anew when key changes. */
    public static SlotKey produceState(Object initialValue, Object key, BinaryFunction producer, Argument composer, int changed) {
        Function2<ProduceStateScope<Object>, Object, Object> body =
                (scope, continuation) -> producer.invoke(new MutableLiveData(scope), continuation);
        return new SnapshotValue(SnapshotStateKt.produceState(initialValue, key, (Function2) body, composer.composer, changed));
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

    /** Adds the path nodes (Compose's PathNode list) to the path, on Compose's own parser. */
    public static void appendPath(java.util.List nodes, PathImpl target) {
        androidx.compose.ui.graphics.vector.PathParserKt.toPath(nodes,
                androidx.compose.ui.graphics.AndroidPath_androidKt.asComposePath(target.path));
    }

    /**
     * The text field whose restart block is Operation: Material3's outlined text field as the first
     * commit calls it (label, placeholder, icons and supporting text left out). Material3 is not on
     * the class path, so the field is foundation's BasicTextField with the same value, callbacks,
     * style, keyboard and line settings; the error state, shape and colours are only handed on to
     * the restart block.
     */
    public static void execute(TextFieldValue value, ValueFunction onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, boolean isError, VisualTransformation visualTransformation, Listener keyboardOptions,
            ValueWrapper2 keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, Config colors,
            Composer composer, int changed) {
        Argument argument = Argument.of(composer);
        argument.startRestartGroup(-1317446584);
        // onTextLayout, interactionSource, cursorBrush and decorationBox keep their defaults (mask bits 12-15).
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, enabled, false, textStyle, keyboardOptions.options,
                TextFields.actions(keyboardActions), singleLine, maxLines, minLines, visualTransformation, null, null, null, null, argument, 0, 0, 0xF000);
        ScopeUpdateScope scope = argument.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new Operation(value, onValueChange, modifier, enabled, textStyle, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, changed));
        }
    }
}

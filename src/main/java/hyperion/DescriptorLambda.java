/*
 * Draws the entry's label when the composer asks for the group, else skips it.
 */
package hyperion;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text of a dropdown menu entry: the entry's label in the rows' label style. */
public final class DescriptorLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Descriptor descriptor;

    public DescriptorLambda(int kind, Descriptor descriptor) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = (Argument) composer;
        // Bit 0 of changed goes first; the second argument is false only when the low two bits are
        // 10, so changed 2 gives 0 and false, changed 3 gives 1 and true.
        if (argument.shouldExecute((Integer) changed & 0x1, ((Integer) changed & 0x3) != 0x2)) {
            TextComponent.text(descriptor.label, ContainerKeys.INSTANCE, ListRowStyles.label, argument);
        } else {
            argument.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

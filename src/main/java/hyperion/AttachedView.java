package hyperion;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The coordinates of a placed layout node (Compose's LayoutCoordinates); getTimestamp is its size,
 * packed in a long (IntSize: width high, height low), compared to see whether it changed.
 */
public interface AttachedView extends LayoutCoordinates {
    // LayoutCoordinates.getSize() carries a mangled JVM name (an inline-class result).
    MethodHandle GET_SIZE = Handles.getSize();

    default long getTimestamp() {
        try {
            return (long) GET_SIZE.invoke((LayoutCoordinates) this);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    final class Handles {
        private Handles() {
        }

        static MethodHandle getSize() {
            try {
                return MethodHandles.publicLookup().findVirtual(LayoutCoordinates.class, "getSize-YbymL2g", MethodType.methodType(long.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

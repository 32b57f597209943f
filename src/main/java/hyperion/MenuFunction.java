package hyperion;

import kotlin.jvm.functions.Function5;

/**
 * Kotlin's Function5, the type of a composable item lambda of a lazy list (index, item, modifier,
 * composer, change flags); buildFolderMenu is the name FolderMenu gives its one method.
 */
public interface MenuFunction extends Function5<Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return buildFolderMenu(p1, p2, p3, p4, p5);
    }

    Object buildFolderMenu(Object p1, Object p2, Object p3, Object p4, Object p5);
}

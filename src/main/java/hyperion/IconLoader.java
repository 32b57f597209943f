package hyperion;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The tab composable that WorkspaceLoader re-invokes on recomposition: load(selected, onClick,
 * modifier, enabled, selected / unselected content colour, content).
 */
public class IconLoader {
    // The tab's column, underlined when selected and clicked through onClick while enabled, gives
    // its content the content colour of its state.
    public static void load(boolean selected, Task onClick, Modifier modifier, boolean enabled, long selectedContentColor,
            long unselectedContentColor, MeasurePolicy content, Argument composer, int changed) {
        Modifier tab = ListRowStyles.tab(modifier, selected, enabled ? onClick : (Function0<Object>) () -> Unit.INSTANCE);
        BinaryFunction column = new BinaryFunction() {
            @Override
            public Object invoke(Object c, Object ch) {
                ColumnKt.Column(tab, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                        (Function3) content, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }
        };
        BoundsUtil.bind(selected ? selectedContentColor : unselectedContentColor, TextStyle.Companion.getDefault(), column,
                composer, 0);
    }
}

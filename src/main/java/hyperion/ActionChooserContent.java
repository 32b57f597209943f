package hyperion;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.activities.ActionChooserActivity;

/**
 * The action chooser, ActionChooserActivity's content: a sheet over the dimmed app that asked for
 * a shortcut, holding the chooser pages (ShortcutPredictionContent: apps, deep shortcuts and
 * launcher actions, or the expanded section). A chosen action goes to CoroutineAction(2), which
 * hands the shortcut back and finishes; a tap outside the sheet or back finishes without a result
 * (DispatchTask2(0)), back first closing the expanded section. tag 0 is the screen, tag 1 the
 * dim's content, tag 2 the sheet's content, tag 3 opens or closes the expanded section.
 */
public final class ActionChooserContent implements Task, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object> {
    public final ActionChooserActivity activity;
    public final MutableValue expanded;
    public final int tag;

    public ActionChooserContent(ActionChooserActivity activity, int tag) {
        this(activity, null, tag);
    }

    public ActionChooserContent(ActionChooserActivity activity, MutableValue expanded, int tag) {
        this.activity = activity;
        this.expanded = expanded;
        this.tag = tag;
    }

    // tag 3: opens or closes the expanded section.
    @Override
    public Object invoke() {
        expanded.setValue(!(Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }

    // tag 0: the screen.
    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        int flags = (Integer) changed;
        if (argument.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object state = argument.rememberedValue();
            if (state == Markers.EMPTY) {
                state = new MutableValue(Boolean.FALSE);
                argument.updateRememberedValue(state);
            }
            MutableValue expanded = (MutableValue) state;
            Task finish = new DispatchTask2(0, activity);
            BackHandlerKt.BackHandler(true, (Function0) ((Boolean) expanded.getValue() ? new ActionChooserContent(activity, expanded, 3) : finish),
                    argument, 0, 0);
            BoxKt.Box(ActionChooserStyles.scrim(finish), Alignment.Companion.getBottomCenter(), false,
                    (Function3) new ActionChooserContent(activity, expanded, 1), argument, 48, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // tag 1: the sheet; tag 2: the pages in it, kept clear of the navigation bar.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (tag == 1) {
            BoxKt.Box(ActionChooserStyles.sheet, Alignment.Companion.getTopStart(), false,
                    (Function3) new ActionChooserContent(activity, expanded, 2), c, 48, 0);
        } else {
            PaddingValues padding = WindowInsetsKt.asPaddingValues(
                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, c, 6), c, 0);
            LauncherRepository model = new ViewModelProvider(activity).get(LauncherRepository.class);
            new ShortcutPredictionContent((Boolean) expanded.getValue(), new CoroutineAction(2, activity),
                    new ActionChooserContent(activity, expanded, 3), model).invoke(padding, c, 0);
        }
        return Unit.INSTANCE;
    }
}

package hyperion;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A gesture's own targets on the gestures page, beside its fixed actions (SettingsPages.action):
 * an app, stored as "custom_app;<package>", or an app's shortcut: the activities that create
 * shortcuts are listed (LambdaDispatcher2 kind 10, rows of ListContentDispatcher kind 1), the
 * chosen one is started, and the shortcut it returns is stored as "custom_shortcut;<intent uri>"
 * (LambdaDispatcher2 kind 9). GestureUtils.runGestureAction runs either.
 */
final class GestureTargets {
    private GestureTargets() {
    }

    // The entry of prefix ("custom_app;" or "custom_shortcut;"); a tap opens its choices below it,
    // a choice goes to change and then runs close.
    static void entry(String prefix, String label, boolean chosen, ValueFunction change, Function0 close, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new MutableValue(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableValue open = (MutableValue) remembered;
        TextComponent.text((chosen ? "\u25CF " : "\u25CB ") + label, ListRowStyles.row(() -> {
            open.setValue(!Boolean.TRUE.equals(open.getValue()));
            return Unit.INSTANCE;
        }), ListRowStyles.label, composer);
        boolean shown = Boolean.TRUE.equals(open.getValue());
        composer.startReplaceGroup(shown ? 1 : 2);
        if (shown) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LauncherRepository model = new ViewModelProvider((ViewModelStoreOwner) context).get(LauncherRepository.class);
            Argument argument = Argument.of(composer);
            if (prefix.equals("custom_app;")) {
                for (Object o : (List) FlowStates.collect(model.appEntries, argument).getValue()) {
                    AppEntry app = (AppEntry) o;
                    composer.startMovableGroup(-4, app.componentName);
                    TextComponent.text(app.label, ListRowStyles.row(() -> {
                        close.invoke();
                        change.invoke(prefix + app.componentName.getPackageName());
                        return Unit.INSTANCE;
                    }), ListRowStyles.label, composer);
                    composer.endMovableGroup();
                }
            } else {
                List shortcuts = (List) FlowStates.collect(model.shortcutEntries, argument).getValue();
                ListNode launcher = GroupIndexer.create(new ActivityResultContracts.StartActivityForResult(),
                        new LambdaDispatcher2(new Task() {
                            @Override
                            public Object run() {
                                return close.invoke();
                            }
                        }, change), argument, 0);
                // 510 leaves every argument but the modifier and the content at its default.
                LazyDslKt.LazyColumn(ListRowStyles.nestedList, null, null, false, null, null, null, false, null,
                        (Function1) new LambdaDispatcher2(10, shortcuts, launcher), composer, 0, 510);
            }
        }
        composer.endReplaceGroup();
    }

    // The intent that asks a shortcut activity for its shortcut.
    static Intent request(ShortcutEntry entry) {
        return new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(entry.componentName);
    }
}

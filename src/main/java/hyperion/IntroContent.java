package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;
import projekt.launcher.activities.IntroActivity;

/**
 * The intro screen shown on the first start (IntroActivity's content): the launcher icon, a
 * welcome text and a button that ends the intro. Ending it clears pref_first_start, so the
 * launcher does not open the intro again, and a second later closes the intro together with
 * the activities below it. tag 0 is the screen, tag 1 its column, tag 2 the button's click.
 */
public final class IntroContent implements Function0<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final IntroActivity activity;
    public final int tag;

    public IntroContent(IntroActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    // The screen.
    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        int flags = (Integer) changed;
        if (argument.shouldExecute((flags & 3) != 2, flags & 1)) {
            ColumnKt.Column(IntroStyles.page, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                    (Function3) new IntroContent(activity, 1), argument, 0, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The column: icon, title, message and the button.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_launcher_full_intro, c, 0), null,
                IntroStyles.icon, null, null, 0.0F, null, c, 0, 120);
        text(StringResources_androidKt.stringResource(R.string.intro_welcome_title, c, 0), IntroStyles.titleSpacing,
                IntroStyles.title, c);
        text(StringResources_androidKt.stringResource(R.string.intro_welcome_message, c, 0), IntroStyles.messageSpacing,
                IntroStyles.message, c);
        text(StringResources_androidKt.stringResource(R.string.intro_get_started, c, 0),
                IntroStyles.button(new IntroContent(activity, 2)), IntroStyles.buttonText, c);
        return Unit.INSTANCE;
    }

    // The button: ends the intro.
    @Override
    public Object invoke() {
        PrefsProvider.getPrefs().preferences.edit().putBoolean("pref_first_start", false).apply();
        // The intro's own ending: pending changes are sent, then after a second the intro closes
        // with the activities below it (DispatchTask2 21, LauncherIntroCoroutine 8).
        new DispatchTask2(21, activity).run();
        return Unit.INSTANCE;
    }

    // BasicText(text, modifier, style) with the other arguments at their defaults.
    private static void text(String text, Modifier modifier, TextStyle style, Composer composer) {
        TextComponent.text(text, modifier, style, composer);
    }
}

package hyperion;

import android.content.Context;
import android.content.IntentSender;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

/**
 * The private space's header row in the app drawer, drawn with Compose (AllAppsGroupContent): the
 * group surface with the "Private" label and its buttons; primarySender and secondarySender are the
 * buttons' intents, isPreview draws it as a preview (all corners rounded, no buttons).
 */
public final class LoadingView extends AbstractComposeView {
    public boolean isPreview;
    public IntentSender primarySender;
    public IntentSender secondarySender;

    public LoadingView(Context context) {
        super(context);
    }

    @Override
    public void Content(Composer composer, int changed) {
        apply(changed, Argument.of(composer));
    }

    public void apply(int changed, Argument composer) {
        composer.startRestartGroup(-1307459402);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            new AllAppsGroupContent(this, 0, (byte) 0).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new AllAppsGroupContent(this, 1));
        }
    }
}

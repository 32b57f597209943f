package hyperion;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collections;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The action chooser's model: the launchable apps (appEntries) and the activities that create
 * shortcuts (shortcutEntries), each loaded once in the background by AppShortcutLoader and sorted
 * by label.
 */
public final class LauncherRepository extends AndroidViewModel {
    public final StateStore appEntries = new StateStore(Collections.emptyList());
    public final StateStore shortcutEntries = new StateStore(Collections.emptyList());

    public LauncherRepository(Application application) {
        super(application);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AppShortcutLoader(this, application, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AppShortcutLoader(application, this, null));
    }
}

/*
 * One callback class serves several interfaces. payload holds the target object, and kind selects
 * the branch that onResult runs. setTypeface sets a folder's name-view font. applyTo adds a list
 * of apps to the launcher's app store and refreshes it. resolve opens a file-backed database for a
 * named request. createService builds a service from values fetched out of a component registry.
 * Each method casts payload to its own type, so a mismatched payload throws ClassCastException.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.folder.Folder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class MultiCallback implements ResultCallback, TypefaceCallback, BubbleTextCallback, Resolver<ResolveRequest, DatabaseResult> {
    public final int kind;
    public final Object payload;

    public MultiCallback(int i, Object o) {
        kind = i;
        payload = o;
    }

    @Override
    public void setTypeface(Typeface typeface) {
        ((Folder) payload).nameView.setTypeface(typeface);
    }

    @Override
    public void applyTo(LauncherCallbacks event) {
        ArrayList list = (ArrayList) payload;
        BaseLauncher launcher = (BaseLauncher) event;
        AppStore appStore = launcher.appsView.localStore;
        // getClass on the store throws NullPointerException right away if the apps view has no
        // store, before any app is added.
        appStore.getClass();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AppInfo app = (AppInfo) iterator.next();
            ComponentName componentName = app.componentName;
            UserHandle user = app.user;
            // Keying by component and user keeps the same component under different user profiles
            // as separate entries.
            PackageUserKey key = new PackageUserKey(componentName, user);
            appStore.apps.put(key, app);
        }
        // The store is refreshed once, after the whole batch has been added, not once per app.
        appStore.refresh();
    }

    @Override
    public DatabaseResult resolve(ResolveRequest request) {
        Context context = (Context) payload;
        String name = request.name;
        DatabaseFileDeleter fileDeleter = request.fileDeleter;
        // A null or empty name logs an error and returns null instead of opening a database.
        if (name != null && name.length() != 0) {
            return new FileDatabase(context, name, fileDeleter, true, true);
        }
        Logger.error("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onResult(Object o) {
        switch (kind) {
            // Any kind not listed, including 0, 2, 3 and 4, lands here and treats payload as a
            // WorkspaceScrim. The scrim is redrawn only when its flags are positive.
            default: {
                WorkspaceScrim scrimView = (WorkspaceScrim) payload;
                scrimView.scrimHeight = (Integer) o;
                if (scrimView.flags > 0) {
                    scrimView.invalidateScrim();
                }
                break;
            }
            case 1: {
                Drawable drawable = (Drawable) payload;
                Integer tint = (Integer) o;
                drawable.setTint(tint);
            }
            break;
            case 8: {
                ScrimDrawableView view = (ScrimDrawableView) payload;
                Integer scrimColor = (Integer) o;
                Drawable scrimDrawable = view.drawable;
                // If the view has no drawable, nothing is tinted and the view is not invalidated.
                if (scrimDrawable == null) break;
                scrimDrawable.setTint(scrimColor);
                view.invalidate();
                break;
            }
            case 7: {
                IconHighlighter highlighter = (IconHighlighter) payload;
                highlighter.color = (Integer) o;
                highlighter.invalidateViews();
                break;
            }
            case 6: {
                PredictionsFloatingHeader header = (PredictionsFloatingHeader) payload;
                boolean visible = (Boolean) o;
                AnimProperty property = PredictionsFloatingHeader.CONTENT_ALPHA;
                header.setPredictionsEnabled(visible);
                break;
            }
            case 5: {
                PersonalWorkSlidingTabStrip strip = (PersonalWorkSlidingTabStrip) payload;
                Integer color = (Integer) o;
                strip.selectedIndicatorPaint.setColor(color.intValue());
                strip.invalidateIndicator();
            }
        }
    }

    /**
     * The executor comes from the registry through the key stored in payload. The other
     * constructor arguments are the registry's context, the host of its activity host, one
     * provider, and the set of ValueType providers.
     */
    public Object createService(ComponentRegistry container) {
        ExecutorKey executorKey = (ExecutorKey) payload;
        return new DefaultService((Context) container.getValue(Context.class),
            ((ActivityHost) container.getValue(ActivityHost.class)).getHost(),
            container.getProvider(ProviderType.class), container.getProviders(new ComponentKey(null, ValueType.class)),
            (Executor) container.resolve(executorKey));
    }
}

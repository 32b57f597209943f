/*
 * Applies one install progress update to the launcher's in-memory models. For a finished install
 * it only looks the package up through PackageManager, calls ColorUtil.createOverride for the
 * instant app resolver and returns. Otherwise it locks the LoaderCallback to update or remove
 * promise app entries of that package. It then locks the WorkspaceModel to update promise
 * shortcuts and widgets. Each lock is released before the next one is taken, and changes are
 * handed on through post.
 */
package hyperion;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.LongSparseArray;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.PackageInstallerCompat;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import projekt.launcher.R;

public final class PackageInstallUpdater extends ModelTask {
	public final PackageInstallerCompat.PackageInstallInfo packageInstallInfo;
	
	public PackageInstallUpdater(PackageInstallerCompat.PackageInstallInfo packageInstallInfo) {
		super();
		this.packageInstallInfo = packageInstallInfo;
	}
	
	@Override
	public final void execute(LauncherAppState app, WorkspaceModel workspace, LoaderCallback holder) {
		int pkgType = packageInstallInfo.state;
		
		if (pkgType == PackageInstallerCompat.STATUS_INSTALLED) {
			try {
				// Throws NameNotFoundException when the package is not found; that exception is
				// swallowed, and the method returns either way.
				app.context.getPackageManager().getApplicationInfo(packageInstallInfo.packageName, 0);
				((InstantAppResolver) ColorUtil.createOverride(InstantAppResolver.class,
						app.context, R.string.instant_app_resolver_class)).getClass();
			} catch (PackageManager.NameNotFoundException ignore) {
			}
			
			return;
		}
		
		synchronized (holder) {
			ArrayList updateAppInfo = new ArrayList();
			
			PromiseAppInfo promiseAppInfo = null;
			
			// Only PromiseAppInfo entries of this package are touched: state 1 copies the progress
			// into level, and state 2 removes the entry from holder.items and collects it for one
			// ItemListCallback.
			for (int i = 0; i < holder.items.size(); ++i) {
				AppInfo info = (AppInfo) holder.items.get(i);
				ComponentName component = info.getComponentName();
				if (component != null
						&& component.getPackageName().equals(packageInstallInfo.packageName)
						&& info instanceof PromiseAppInfo) {
					PromiseAppInfo app2 = (PromiseAppInfo) info;
					
					PackageInstallerCompat.PackageInstallInfo installInfo = packageInstallInfo;
					int installState = installInfo.state;
					
					if (installState == 1) {
						app2.level = installInfo.progress;
						// If several entries match with state 1, only the last one is posted.
						promiseAppInfo = app2;
					} else if (installState == 2) {
						holder.items.remove(info);
						updateAppInfo.add(info);
					}
				}
			}
			
			if (promiseAppInfo != null) {
				post(new PromiseActionHandler(promiseAppInfo));
			}
			
			if (!updateAppInfo.isEmpty()) {
				post(new ItemListCallback(5, updateAppInfo));
			}
		}
		
		synchronized (workspace) {
			HashSet updateShortcutInfo = new HashSet();
			
			LongSparseArray itemsById = workspace.itemsById;
			
			for (int i = 0; i < itemsById.size(); ++i) {
				ItemInfo itemInfo = (ItemInfo) itemsById.valueAt(i);
				if (itemInfo instanceof ShortcutInfo) {
					ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
					ComponentName componentName = shortcutInfo.getComponentName();
					if (shortcutInfo.isPromise() && componentName != null
							&& packageInstallInfo.packageName.equals(componentName.getPackageName())) {
						shortcutInfo.setInstallProgress(packageInstallInfo.progress);
						int currentState = packageInstallInfo.state;
						// A failed install clears FLAG_RESTORE_STARTED, but the shortcut is still
						// posted with its progress.
						if (currentState == PackageInstallerCompat.STATUS_FAILED) {
							shortcutInfo.status &= ~ShortcutInfo.FLAG_RESTORE_STARTED;
						}
						
						updateShortcutInfo.add(shortcutInfo);
					}
				}
			}
			
			Iterator iterator = workspace.widgets.iterator();
			
			while (iterator.hasNext()) {
				LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) iterator.next();
				// Widgets are matched by provider package alone, with no promise check, and go
				// into the same set as the shortcuts.
				if (widgetInfo.providerName.getPackageName().equals(packageInstallInfo.packageName)) {
					widgetInfo.installProgress = packageInstallInfo.progress;
					updateShortcutInfo.add(widgetInfo);
				}
			}
			
			// The HashSet holds each item once, and a single SelectionHighlighter is posted for
			// all matched shortcuts and widgets, or none if nothing matched.
			if (!updateShortcutInfo.isEmpty()) {
				post(new SelectionHighlighter(updateShortcutInfo));
			}
		}
	}
}

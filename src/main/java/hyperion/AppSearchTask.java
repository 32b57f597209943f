/*
 * Searches the installed apps for titles where the lowercased query matches at the start of a
 * word. It runs as a loader task: init stores the launcher state, worker controller, workspace and
 * callback, run executes the wrapped FutureTask, which calls call, and callers read the sorted
 * list of AppInfo through getTask. If the controller does not report loaded data, call posts a
 * LoadAppsTask first. Titles are matched with a primary-strength Collator, so differences of case
 * and accents are ignored.
 */
package hyperion;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class AppSearchTask implements Callable, LoaderTask {
    public LoaderCallback callback;
    public WorkerThreads controller;
    public LauncherAppState launcher;
    public final String query;
    /**
     * Wraps this Callable, so running the task and reading its result through getTask share one
     * computation, and a FutureTask computes at most once.
     */
    public final FutureTask task;
    public WorkspaceModel workspace;

    public AppSearchTask(String query) {
        // Only the query is lowercased; titles keep their case and the collator's strength makes
        // the comparison case-blind.
        this.query = query.toLowerCase();
        this.task = new FutureTask<>(this);
    }

    public static FutureTask getTask(AppSearchTask task) {
        return task.task;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (!this.controller.isLoaded()) {
            this.controller.post(new LoadAppsTask(this.launcher, this.workspace, this.callback, 0, null));
        }
        // Checked again after posting: the search goes on only if loading is now reported done,
        // otherwise the caller gets the immutable empty list.
        if (!this.controller.isLoaded()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList result = new ArrayList();
        Context context = this.launcher.context;
        ArrayList allApps = new ArrayList();
        LauncherAppState apps = LauncherAppState.getInstance(context);
        IconCache iconCache = apps.iconCache;
        // Component names are deduplicated per user profile only, so an app present in two
        // profiles yields two AppInfo entries.
        for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
            ArrayList names = new ArrayList();
            for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
                if (!names.contains(info.getComponentName())) {
                    names.add(info.getComponentName());
                    AppInfo appInfo = new AppInfo(context, info, user);
                    iconCache.addOrUpdate(appInfo, false);
                    allApps.add(appInfo);
                }
            }
        }
        Collator collator = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY and decomposition 1 is CANONICAL_DECOMPOSITION, so
        // accented and plain letters compare equal.
        collator.setStrength(0);
        collator.setDecomposition(1);
        Iterator it = allApps.iterator();
        while (it.hasNext()) {
            AppInfo info2 = (AppInfo) it.next();
            String query = this.query;
            int queryLength = query.length();
            String title = info2.title.toString();
            int titleLength = title.length();
            // An empty query, or a title shorter than the query, never matches, so an empty query
            // returns an empty list.
            if (titleLength >= queryLength && queryLength > 0) {
                int previousType = 0;
                int currentType = Character.getType(title.codePointAt(0));
                int i = 0;
                // Each window start i slides the three character types along by one: previousType,
                // currentType (at i) and nextType (at i + 1).
                while (i <= titleLength - queryLength) {
                    // At the last character there is no next one, so nextType is 0.
                    int nextType = i < titleLength + (-1) ? Character.getType(title.codePointAt(i + 1)) : 0;
                    // Only positions where a new word starts are compared against the query
                    boolean wordStart;
                    // previousType is 0 only before the first character or after an unassigned
                    // one, so a title's first character always starts a word.
                    if (previousType == 0) {
                        wordStart = true;
                    } else {
                        switch (previousType) {
                            // After a space, line or paragraph separator, any character starts a
                            // word.
                            case 12:
                            case 13:
                            case 14:
                                wordStart = true;
                                break;
                            default:
                                switch (currentType) {
                                    case 1:
                                        // An uppercase letter starts a word unless it follows
                                        // another uppercase letter, in which case it does so only
                                        // if the next letter is uppercase too.
                                        wordStart = nextType == 1 || previousType != 1;
                                        break;
                                    case 2:
                                        // A lowercase letter starts a word only when the previous
                                        // character is not a letter of types 1 to 5.
                                        wordStart = !(previousType <= 5 && previousType > 0);
                                        break;
                                    case 3:
                                        wordStart = previousType != 1;
                                        break;
                                    case 9:
                                    case 10:
                                    case 11:
                                        // In a run of digits or other number characters only the
                                        // first starts a word: in "2048" only the '2' does.
                                        wordStart = previousType != 9 && previousType != 10 && previousType != 11;
                                        break;
                                    case 20:
                                    case 24:
                                    case 25:
                                    case 26:
                                        // Dashes, other punctuation, math and currency symbols
                                        // always start a word.
                                        wordStart = true;
                                        break;
                                    default:
                                        wordStart = false;
                                        break;
                                }
                                break;
                        }
                    }
                    if (wordStart) {
                        // Example: title "YouTube", query "tube": at i = 3 the previous 'u' is
                        // lowercase and 'T' is uppercase, so a word starts; "Tube" compares equal
                        // to "tube" at primary strength and the app matches.
                        String substring = title.substring(i, i + queryLength);
                        int comparisonStrength = collator.compare(query, substring);
                        // A result of 0 matches; when the query sorts below the substring (-1),
                        // the query with U+FFFF appended is compared again and a result of 0 or
                        // more matches.
                        if (comparisonStrength != -1 ? comparisonStrength == 0 : collator.compare(query.concat("\uffff"), substring) > -1) {
                            result.add(info2);
                            if (info2.usingLowResIcon) {
                                this.launcher.iconCache.addOrUpdate(info2, false);
                            }
                            // Stops at the first matching word, so each app is added at most once.
                            break;
                        }
                    }
                    i++;
                    previousType = currentType;
                    currentType = nextType;
                }
            }
        }
        Collections.sort(result, new AppComparator2(context));
        return result;
    }

    @Override // hyperion.LoaderTask
    public final void init(LauncherAppState launcher, WorkerThreads controller, WorkspaceModel workspace, LoaderCallback callback, Executor executor) {
        this.launcher = launcher;
        this.controller = controller;
        this.workspace = workspace;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}

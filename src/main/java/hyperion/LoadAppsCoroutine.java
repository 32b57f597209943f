/*
 * A two-argument suspend lambda whose label picks one of five jobs, each of which posts its result
 * into a MutableLiveData. invoke calls create to get a fresh copy with the LiveData stored in
 * result, then runs that copy's invokeSuspend at once. Labels 0 to 2 hand the LiveData to
 * ColorUtil font loaders through a FontCallback tagged with the same number. Label 3 posts a list
 * of up to four distinct, randomly chosen launcher apps with their icons and titles. Every other
 * label posts a biometric status as an Integer.
 */
package hyperion;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.LauncherHelper;
import com.android.launcher3.AppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LoadAppsCoroutine extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Holds the MutableLiveData that create bound to this copy; invokeSuspend casts it back before
     * doing any work.
     */
    public Object result;

    /**
     * Label 4 and every value above 3 run the default branch of invokeSuspend.
     */
    public final int label;

    public final Context context;

    public LoadAppsCoroutine(Context context, Continuation continuation, int label_in) {
        super(2, continuation);
        this.label = label_in;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (label) {
            case 0:
                final LoadAppsCoroutine coroutine = new LoadAppsCoroutine(context, continuation, 0);
                coroutine.result = obj;
                return coroutine;
            case 1:
                final int o = 2 ^ 1;
                final LoadAppsCoroutine coroutine2 = new LoadAppsCoroutine(context, continuation, 1);
                coroutine2.result = obj;
                return coroutine2;
            case 2:
                final LoadAppsCoroutine coroutine3 = new LoadAppsCoroutine(context, continuation, 2);
                coroutine3.result = obj;
                return coroutine3;
            case 3:
                final LoadAppsCoroutine coroutine4 = new LoadAppsCoroutine(context, continuation, 3);
                coroutine4.result = obj;
                return coroutine4;
            default:
                final LoadAppsCoroutine coroutine5 = new LoadAppsCoroutine(context, continuation, 4);
                coroutine5.result = obj;
                return coroutine5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final MutableLiveData mutableLiveData = (MutableLiveData) obj;
        final Continuation continuation = (Continuation) obj2;
        switch (label) {
            case 0:
                ((LoadAppsCoroutine) create(continuation, mutableLiveData)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((LoadAppsCoroutine) create(continuation, mutableLiveData)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((LoadAppsCoroutine) create(continuation, mutableLiveData)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((LoadAppsCoroutine) create(continuation, mutableLiveData)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((LoadAppsCoroutine) create(continuation, mutableLiveData)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int ignoredMask = 7 | 0;
        final UnitValue instance = UnitValue.INSTANCE;
        final Context context = this.context;
        switch (label) {
            case 0:
                final MutableLiveData mutableLiveData = (MutableLiveData)result;
                ResultUtils.throwIfFailure(obj);
                ColorUtil.loadPrimaryFont(context, new FontCallback(mutableLiveData, 0));
                return instance;
            case 1:
                final MutableLiveData mutableLiveData2 = (MutableLiveData)result;
                ResultUtils.throwIfFailure(obj);
                ColorUtil.loadSecondaryFont(context, new FontCallback(mutableLiveData2, 1));
                return instance;

            case 2:
                final MutableLiveData mutableLiveData3 = (MutableLiveData)result;
                ResultUtils.throwIfFailure(obj);
                ColorUtil.loadSmartspaceFont(context, new FontCallback(mutableLiveData3, 2));
                return instance;

            case 3:
                final MutableLiveData mutableLiveData4 = (MutableLiveData)result;
                ResultUtils.throwIfFailure(obj);
                final ArrayList activityList = LauncherHelper.getActivityList(context);
                // If there is no LauncherAppState or it has no folder cache, nothing is posted and
                // the LiveData keeps its old value.
                final LauncherAppState peekInstance = LauncherAppState.peekInstance();
                if (peekInstance != null) {
                    final FolderCache folderCache = peekInstance.getFolderCache();
                    if (folderCache != null) {
                        final ArrayList<AppInfo> list = new ArrayList<>();
                        final ArrayList<Integer> list2 = new ArrayList<Integer>();
                        int i = 0;
                        // Up to four distinct indices are drawn, never more than the list
                        // offers.
                        while (i < 4 && i < activityList.size()) {
                            // Holds the drawn index; it is reassigned on every retry of the loop
                            // below.
                            int randomGenerator;
                            // Pick a random index that has not been used yet
                            do {
                                final IntInterval range = CollectionsCompat.rangeOf(0, activityList.size());
                                final RandomSource random = RandomHolder.random;
                                // Any IllegalArgumentException here is rethrown as a
                                // NoSuchElementException (Kotlin's random of a range).
                                try {
                                    final RandomSource defaultRandom = RandomHolder.random;
                                    if (!range.isEmpty()) {
                                        int last = range.last;
                                        int first = range.first;
                                        // Adding 1 to last makes the upper end inclusive for
                                        // nextInt(first, last). If last is already
                                        // Integer.MAX_VALUE, the lower end is moved down and the
                                        // result shifted up by 1 instead. If the range spans every
                                        // int, a plain nextInt() is used.
                                        if (last < Integer.MAX_VALUE) {
                                            last++;
                                            randomGenerator = RandomHolder.random.nextInt(first, last);
                                        } else if (first > Integer.MIN_VALUE) {
                                            first--;
                                            randomGenerator = RandomHolder.random.nextInt(first, last) + 1;
                                        } else {
                                            randomGenerator = RandomHolder.random.nextInt();
                                        }
                                    } else {
                                        // An empty range goes through Checks.illegalArgument with
                                        // this message. If an IllegalArgumentException reaches the
                                        // catch below, its message is reported and invokeSuspend
                                        // returns null without posting anything.
                                        Checks.illegalArgument(range, "Cannot get random in empty range: ");
                                        randomGenerator = 0;
                                    }
                                } catch (IllegalArgumentException ex) {
                                    Errors.reportError(ex.getMessage());
                                    return null;
                                }
                            } while (list2.contains(new Integer(randomGenerator)));
                            final LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo)activityList.get(randomGenerator);
                            final AppInfo appInfo = new AppInfo((Context)context, launcherActivityInfo, android.os.Process.myUserHandle());
                            // The icon comes from the folder cache by component name and is
                            // converted with FolderCache.toBitmap; the title is the activity's
                            // label.
                            appInfo.iconBitmap = FolderCache.toBitmap(folderCache.getIconForComponent(launcherActivityInfo.getComponentName()));
                            appInfo.title = launcherActivityInfo.getLabel();
                            list2.add(new Integer(randomGenerator));
                            list.add(appInfo);
                            ++i;
                        }
                        // This is posted only after all entries are filled.
                        mutableLiveData4.setValue((Object)list);
                    }
                }
                return instance;
            default:
                final MutableLiveData mutableLiveData5 = (MutableLiveData)result;
                ResultUtils.throwIfFailure(obj);
                final LinkedHashMap map = SharedMaps.map;
                // The status is read from a MultiRoleHolder wrapping a BiometricChecker for this
                // context, then posted boxed as an Integer.
                final int biometricStatus = new MultiRoleHolder(new BiometricChecker(context, 0)).getBiometricStatus();
                mutableLiveData5.setValue(new Integer(biometricStatus));
                return instance;
        }
    }
}

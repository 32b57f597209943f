/*
 * Runs one deferred launcher action chosen by an integer kind, treating three untyped objects as
 * that action's inputs. A caller builds the task with argument types matching the kind and hands
 * it to an executor. Each branch casts the objects only when run is called, so a mismatched kind
 * and argument set fails then with a ClassCastException. Branches start an action mode, deliver a
 * call result, refresh a drag view, remove a view and resume a coroutine, run cancellable work
 * into a completion, or delete widgets, folders and items from the content provider and the
 * in-memory model.
 */
package hyperion;

import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.os.Build;
import android.view.ActionMode;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.WorkerPool;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred actions; {@code _kind} selects the action and
 * how the three object arguments are interpreted.
 */
public final class DeferredTask implements Runnable {
    /**
     * The required type of each of these three objects depends on _kind; the constructor does no
     * checking.
     */
    public final Object _source;
    public final Object _payload;
    public final Object _target;
    /**
     * Values 0 to 7 pick a case in run; any other value, negative included, takes the default
     * branch.
     */
    public final int _kind;

    public DeferredTask(Object obj, Object payload, Object target, int _kind) {
        this._kind = _kind;
        this._source = obj;
        this._payload = payload;
        this._target = target;
    }

    /**
     * For each item, deletes its provider row, then removes it from the background model. An empty
     * iterable does nothing, and verifyModel is never called.
     */
    private final void deleteItems() {
        LauncherModel launcherModel = (LauncherModel) _source;
        Iterable<ItemInfo> iterable = (Iterable) _payload;
        ModelVerifier target = (ModelVerifier) _target;

        Context context = launcherModel.context;
        for (ItemInfo itemInfo : iterable) {
            context.getContentResolver().delete(FavoritesContract.getItemUri(itemInfo.id), null, null);
            WorkspaceModel workspaceModel = launcherModel.bgDataModel;
            // Model removal holds the model's lock so it does not interleave with other
            // synchronized model updates.
            synchronized (workspaceModel) {
                workspaceModel.removeItems(context, Arrays.asList(new ItemInfo[]{itemInfo}));
            }
            // Verification runs once per item, so n items trigger n calls.
            target.verifyModel();
        }
    }


    @Override
    public final void run() {

        switch (_kind) {
            case 0:
                TextActionModeSession workspaceOnLayoutChangeListener = (TextActionModeSession) _source;
                ActionModeListener cancellationToken = (ActionModeListener) _payload;
                MenuSession onCancelled = (MenuSession) _target;
                ActionMode actionMode;
                // API 23 and later starts the mode through ActionModeStarter with one wrapper;
                // older releases call View.startActionMode with another. Both wrap the same
                // listener.
                if (Build.VERSION.SDK_INT >= 23) {
                    actionMode = ActionModeStarter.startActionMode(workspaceOnLayoutChangeListener.view,
                            new ActionModeCallbackWrapper23(cancellationToken));
                } else {
                    actionMode = workspaceOnLayoutChangeListener.view.startActionMode(
                            new ActionModeCallbackWrapper(cancellationToken));
                }

                ColorUtil.equalsNullable(workspaceOnLayoutChangeListener.actionMode, actionMode);
                // A null mode means the system refused to start one, so the menu session is closed
                // rather than left open.
                if (actionMode == null) {onCancelled.close();}
                return;


            case 1:

                FolderHolder folderResult = (FolderHolder) _source;
                ResponseCallback resultCallback = (ResponseCallback) _payload;
                ResponseSink responseSink = (ResponseSink) _target;

                CallWrapper call = (CallWrapper) folderResult.payload;
                // Cancellation is checked on the call's source at delivery time, so a call
                // canceled after completing still reports an IOException instead of success.
                if (call.source.isCanceled()) {
                    resultCallback.onError(new IOException("Canceled"));
                } else {
                    resultCallback.onSuccess(call, responseSink);
                }
                return;

            case 2:
                IconDrawableTask lambda = (IconDrawableTask) _source;

                Path iconPath = (Path) _payload;
                ItemInfo itemInfo = (ItemInfo) _target;

                DragView selectionView = lambda.dragView;
                selectionView.iconDrawablePath = iconPath;
                selectionView.newEditTextDrawable = true;
                // For a disabled item, the color filter is taken from a FastBitmapDrawable marked
                // disabled, so the drag view uses the same disabled look.
                if (itemInfo.isDisabled()) {
                    FastBitmapDrawable drawable = new FastBitmapDrawable(null, 0);
                    drawable.setDisabled(true);
                    selectionView.colorFilter = (ColorMatrixColorFilter) drawable.paint.getColorFilter();
                }

                // Refresh comes last, after the path, the flag and any filter are set.
                selectionView.refresh();

                return;

            case 3:
                LinearLayout linearLayout = (LinearLayout) _source;

                View view = (View) _payload;
                Continuation continuation = (Continuation) _target;

                // The view is removed before the continuation resumes, so the resumed coroutine
                // sees the layout without it.
                linearLayout.removeView(view);
                continuation.resumeWith(kotlin.Unit.INSTANCE);
                return;
            case 4:
                AtomicBoolean atomicBoolean = (AtomicBoolean) _source;

                Completion completion = (Completion) _payload;
                TaskCallback taskCallback = (TaskCallback) _target;
                // The flag is read once before starting. If it is already set, neither onSuccess
                // nor onError is called.
                if (!atomicBoolean.get()) {
                    try {
                        taskCallback.execute();
                        completion.onSuccess(null);
                    } catch (Throwable error) {
                        completion.onError(error);
                    }
                }
                return;
            case 5:

                LauncherModel launcherModel = (LauncherModel) _source;


                WidgetData matchingWidget = (WidgetData) _payload;
                LauncherAppWidgetInfo launcherAppWidgetInfo =
                        (LauncherAppWidgetInfo) _target;

                // Deletion is skipped when no matching widget exists or the item is still pending.
                if (matchingWidget != null && !launcherAppWidgetInfo.isPending()) {
                    int restoreStatus = launcherAppWidgetInfo.restoreStatus;

                    // Example: restoreStatus 0x11 has bit 0x1 set, so the first test is false. Bit
                    // 0x10 is set, so the delete task still runs.
                    boolean restoreComplete = (restoreStatus & 1) == 0;
                    boolean userUnregistered = (restoreStatus & 0x10) == 0x10;
                    if (restoreComplete || userUnregistered) {
                        new AppWidgetDeleteTask(matchingWidget, launcherAppWidgetInfo).executeOnExecutor(WorkerPool.EXECUTOR, new Void[0]);

                    }
                }

                // The model update is enqueued whether or not the delete task ran.
                launcherModel.enqueue(new ModelUpdateRunnable(6, launcherModel,
                        Arrays.asList(new ItemInfo[]{launcherAppWidgetInfo})));

                return;
            case 6:
                LauncherModel model = (LauncherModel) _source;
                FolderInfo folderInfo = (FolderInfo) _payload;
                ModelVerifier callback = (ModelVerifier) _target;

                Context context = model.context;
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.delete(FavoritesContract.CONTENT_URI, "container=" + folderInfo.id, null);
                WorkspaceModel workspaceModel = model.bgDataModel;
                // Removal happens before the clear below, because removeItems receives the
                // contents list itself. Clearing first would pass an empty list.
                workspaceModel.removeItems(context, folderInfo.contents);

                // Clear the folder
                folderInfo.contents.clear();

                contentResolver.delete(FavoritesContract.getItemUri(folderInfo.id), null, null);

                // Only the folder's own removal is done under the model lock. Its children were
                // removed above without it.
                synchronized (workspaceModel) {
                    workspaceModel.removeItems(context, Arrays.asList(new ItemInfo[]{folderInfo}));
                }
                callback.verifyModel();

                return;
            case 7:
                deleteItems();
                return;
            // This branch works like case 4 but passes task.execute()'s return value to onSuccess
            // instead of null.
            default:
                AtomicBoolean cancellationToken2 = (AtomicBoolean) _source;

                Completion completion2 = (Completion) _payload;

                Task task = (Task) _target;
                if (!cancellationToken2.get()) {
                    try {
                        completion2.onSuccess(task.execute());
                    } catch (Throwable error2) {
                        completion2.onError(error2);
                    }
                }
                return;
        }
    }
}

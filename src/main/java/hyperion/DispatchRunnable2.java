/*
 * Runs one of several small UI, font or lifecycle actions on a single target object. The integer
 * kind picks the action, and the target is cast to whatever type that action needs. Kinds 0 to 9
 * each have their own branch, and any other value falls to the page-indicator fade. Two branches
 * do more than one step: the font branch fetches a font, builds a typeface and metadata, then
 * reports to a callback under a lock. The lifecycle branch sends pause and stop events depending
 * on counters.
 */
package hyperion;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.Trace;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.lifecycle.Lifecycle;

import com.android.launcher3.DropTargetBar;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import java.nio.MappedByteBuffer;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import projekt.launcher.views.OffsetImageView;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The kind must match the target's runtime type, or the cast in run throws ClassCastException
     * when the runnable executes, not when it is built.
     */
    public DispatchRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z2 = true;
        switch (i) {
            case 0:
                WidgetItem widgetItem = ((BaseLauncherActivity) this.target).deviceProfile;
                WindowManager windowManager = ((BaseLauncherActivity) this.target).getWindowManager();
                // Profiles that are not rotatable ignore display rotation entirely.
                if (!widgetItem.isRotatable()) {
                    return;
                }
                // Rotation 3 is Surface.ROTATION_270, so the landscape flag becomes true only
                // there; rotations 0, 90 and 180 give false.
                if (windowManager.getDefaultDisplay().getRotation() != 3) {
                    z2 = false;
                }
                // Insets and state are refreshed only when the flag actually flips, so repeated
                // runs at the same rotation do no relayout.
                if (widgetItem.landscape != z2) {
                    widgetItem.landscape = z2;
                    BaseLauncher folderHost = (BaseLauncher) ((BaseLauncherActivity) this.target);
                    ((LauncherRootView) folderHost.rootView).dispatchInsets();
                    folderHost.stateManager.refresh();
                    return;
                }
                return;
            case 1:
                DropTargetBar dropTargetBar = (DropTargetBar) this.target;
                AccelerateInterpolator accelerateInterpolator = DropTargetBar.FADE_INTERPOLATOR;
                VisibilityAnimatorListener.updateVisibility(dropTargetBar);
                return;
            case 2:
                FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
                // If no callback is registered, the branch returns before fetching anything.
                synchronized (fontRequestWorker.lock) {
                    if (fontRequestWorker.callback == null) {
                        return;
                    }
                }
                try {
                    FontSpec fetchFonts = fontRequestWorker.fetchFonts();
                    int i2 = fetchFonts.flags;
                    if (i2 == 2) {
                        synchronized (fontRequestWorker.lock) {
                        }
                    }
                    // Every nonzero flags value takes the failure path: flags 1 throws "fetchFonts
                    // result is not OK. (1)", which the catch below passes to onFailure.
                    if (i2 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i2 + ")");
                    }
                    K9bmM2Zcw0BA17xWe metadataRepo;
                    try {
                        // Each trace section is closed in a finally block, so sections stay
                        // balanced even when building the typeface or reading the metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper fontProvider = fontRequestWorker.holder;
                        Context context = fontRequestWorker.context;
                        fontProvider.getClass();
                        FontSpec[] fontSpecs = new FontSpec[]{fetchFonts};
                        Trace.beginSection(TraceLabels.format("TypefaceCompat.createFromFontInfo"));
                        Typeface invoke;
                        try {
                            invoke = TypefaceBuilder.INSTANCE.createFromFontInfo(context, fontSpecs, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the typeface and the memory-mapped font file are required; if
                        // either is null the branch throws.
                        MappedByteBuffer mapFile = PrefsStore.mapFile(fontRequestWorker.context, fetchFonts.uri);
                        if (mapFile == null || invoke == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new K9bmM2Zcw0BA17xWe(invoke, InputUtils.readMetadata(mapFile));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // check, so the value notified is the one current at delivery.
                    synchronized (fontRequestWorker.lock) {
                        FontRequestWorker.Callback interpolators2 = fontRequestWorker.callback;
                        if (interpolators2 != null) {
                            interpolators2.onSuccess(metadataRepo);
                        }
                    }
                    // finish runs on both the success and the failure path, once per run that gets
                    // past the initial callback check.
                    fontRequestWorker.finish();
                    return;
                } catch (Throwable th) {
                    synchronized (fontRequestWorker.lock) {
                        FontRequestWorker.Callback interpolators22 = fontRequestWorker.callback;
                        if (interpolators22 != null) {
                            interpolators22.onFailure(th);
                        }
                    }
                    fontRequestWorker.finish();
                    return;
                }
            case 3:
                IconCache launcherDataCache = (IconCache) this.target;
                // Decrements a shared counter; when it reaches zero or below, the worker thread
                // drops to priority 10, THREAD_PRIORITY_BACKGROUND. For example, a count of 1
                // becomes 0 and lowers the priority.
                int i3 = launcherDataCache.count - 1;
                launcherDataCache.count = i3;
                if (i3 <= 0) {
                    android.os.Process.setThreadPriority(WorkerThreads.thread.getThreadId(), 10);
                    return;
                }
                return;
            case 4:
                BaseLauncher folderHost2 = (BaseLauncher) ((ActionEvent) this.target);
                CancellationSignal pendingTask = folderHost2.pendingTask;
                // The signal is cancelled once and then cleared, so a second run finds null and
                // does nothing.
                if (pendingTask != null) {
                    pendingTask.cancel();
                    folderHost2.pendingTask = null;
                    return;
                }
                return;
            case 5:
                Job job = (Job) this.target;
                // A null job is allowed and simply skipped.
                if (job != null) {
                    job.cancel((CancellationException) null);
                    return;
                }
                return;
            case 6:
                OffsetImageView.applyImageMatrix((OffsetImageView) this.target);
                return;
            case 7:
                ((PageIndicatorDots) this.target).animateToAlpha(0.0f);
                return;
            case 8:
                StartStopObserver startStopObserver = (StartStopObserver) this.target;
                androidx.lifecycle.LifecycleRegistry registry = startStopObserver.registry;
                // ON_PAUSE is sent only when pauseCount is zero. ON_STOP also needs the paused
                // flag, which may have been set by an earlier run. With both counts at 0, one run
                // sends ON_PAUSE and then ON_STOP.
                if (startStopObserver.pauseCount == 0) {
                    startStopObserver.paused = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (startStopObserver.stopCount == 0 && startStopObserver.paused) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    startStopObserver.stopped = true;
                    return;
                }
                return;
            case 9:
                K9bmM2Zcw0BA17xWe metadataRepo2 = (K9bmM2Zcw0BA17xWe) this.target;
                ((MainHandler) metadataRepo2.yg7IjhBx1hjVeaId6A9YZLm7Kn).post(new DispatchingCallback(17, metadataRepo2));
                return;
            default:
                WorkspacePageIndicator workspacePageIndicator = (WorkspacePageIndicator) this.target;
                int i4 = WorkspacePageIndicator.LINE_ANIMATE_DURATION;
                // If the indicator is already fading to 0, the branch skips starting a new
                // animation.
                if (workspacePageIndicator.toAlpha != 0) {
                    workspacePageIndicator.toAlpha = 0;
                    ObjectAnimator ofInt = ObjectAnimator.ofInt(workspacePageIndicator, WorkspacePageIndicator.PAINT_ALPHA, 0);
                    workspacePageIndicator.setupAndRunAnimation(ofInt, 0);
                    return;
                }
                return;
        }
    }
}

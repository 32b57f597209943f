/*
 * Watches the package installer's sessions and turns them into install updates for the model. The
 * constructor registers the session callback with a handler on the worker thread, so all the
 * callbacks and the session-to-package map run there. Created and progress events read the
 * session's current info, record its package, add a promise app, and send an INSTALLING update. A
 * finished event uses the recorded package to send INSTALLED or FAILED, and then forgets the
 * session.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.util.SparseArray;

import hyperion.PackageInstallUpdater;
import hyperion.WorkerThreads;

/**
 * Follows the package installer's install sessions and hands each change of one (progress,
 * installed, failed) to the model as a PackageInstallUpdater, which shows it on the app's icons.
 */
public class PackageInstallerCompat {
    public static final int STATUS_INSTALLED = 0;
    public static final int STATUS_INSTALLING = 1;
    public static final int STATUS_FAILED = 2;

    private final PackageInstaller installer;
    private final WorkerThreads model;
    /** The package of each session, kept as the session's info is gone once it finished. */
    private final SparseArray<String> sessionPackages = new SparseArray<>();

    public PackageInstallerCompat(Context context, WorkerThreads model) {
        this.model = model;
        this.installer = context.getPackageManager().getPackageInstaller();
        // The callback field is initialized before this constructor body runs, even though it is
        // declared further down, because Java runs field initializers first.
        installer.registerSessionCallback(callback, WorkerThreads.worker);
    }

    private void onProgress(int sessionId) {
        PackageInstaller.SessionInfo session = installer.getSessionInfo(sessionId);
        // A session with no info or no package name is skipped and nothing is recorded for it, so
        // its later onFinished sends no update either.
        if (session == null || session.getAppPackageName() == null) {
            return;
        }
        sessionPackages.put(sessionId, session.getAppPackageName());
        model.addPromiseApp(session);
        // Session progress is a fraction from 0 to 1, scaled to a whole percent by truncation; for
        // example, 0.457 becomes 45.
        send(new PackageInstallInfo(session.getAppPackageName(), STATUS_INSTALLING, (int) (session.getProgress() * 100)));
    }

    private void send(PackageInstallInfo info) {
        model.enqueueTask(new PackageInstallUpdater(info));
    }

    private final PackageInstaller.SessionCallback callback = new PackageInstaller.SessionCallback() {
        @Override
        public void onCreated(int sessionId) {
            onProgress(sessionId);
        }

        // Badging and active-state changes are ignored; only creation, progress and finish reach
        // the model.
        @Override
        public void onBadgingChanged(int sessionId) {
        }

        @Override
        public void onActiveChanged(int sessionId, boolean active) {
        }

        @Override
        public void onProgressChanged(int sessionId, float progress) {
            onProgress(sessionId);
        }

        @Override
        public void onFinished(int sessionId, boolean success) {
            // The package is read from the map rather than from the session, then the entry is
            // dropped, so a repeated finish for the same id sends nothing.
            String packageName = sessionPackages.get(sessionId);
            sessionPackages.remove(sessionId);
            if (packageName != null) {
                // A success is reported as INSTALLED at 100 percent, and a failure as FAILED at 0.
                send(new PackageInstallInfo(packageName, success ? STATUS_INSTALLED : STATUS_FAILED, success ? 100 : 0));
            }
        }
    };

    /** One change of an install: the package, its state (STATUS_*) and progress (0-100). */
    public static final class PackageInstallInfo {
        public final String packageName;
        public final int state;
        public final int progress;

        public PackageInstallInfo(String packageName, int state, int progress) {
            this.packageName = packageName;
            this.state = state;
            this.progress = progress;
        }
    }
}

package com.android.launcher3;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The shared pool of background threads that one-off tasks (AsyncTask) run on. */
public final class WorkerPool {
    public static final Executor EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;

    private WorkerPool() {
    }
}

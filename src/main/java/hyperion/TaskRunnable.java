/*
 * Runs one of nineteen small unrelated jobs, chosen by an integer kind fixed at construction,
 * using two untyped argument slots. Each branch of run casts firstArg and secondArg to the exact
 * types it expects, so a caller must pair each kind with matching argument types or run throws
 * ClassCastException. Kinds 0 to 17 have their own branches; kind 18 and any other unlisted value
 * fall to the default branch, which queues a Runnable on a CacheStore. toString gives a custom
 * description only for kind 0.
 */
package hyperion;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import projekt.launcher.R;

/** Runnable that performs one of several small tasks, selected by {@link #taskKind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run; fixed at construction together with the two argument slots.
     */
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores both arguments in the slots named by the parameters.
     */
    public TaskRunnable(int taskKind, Object firstArg, Object secondArg) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    /**
     * The second parameter goes into secondArg and the third into firstArg, so callers list the
     * arguments in the opposite order from the three-argument constructor.
     */
    public TaskRunnable(int taskKind, Object secondArg, Object firstArg, boolean flag) {
        this.taskKind = taskKind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
    /**
     * Kind 14 reads the service from firstArg and the request from secondArg, which is the order
     * set here.
     */
    public TaskRunnable(ReferrerRequest request, ServiceBinder service, ReferrerRequest otherRequest) {
        this.taskKind = 14;
        this.firstArg = service;
        this.secondArg = request;
    }
    /**
     * Throws NullPointerException for a null screenTask when the task is built rather than later
     * when it runs; screenInfo may be null because case 16 handles that.
     */
    public TaskRunnable(SendScreenTask screenTask, ScreenInfo screenInfo) {
        this.taskKind = 16;
        this.firstArg = screenInfo;
        Objects.requireNonNull(screenTask);
        this.secondArg = screenTask;
    }
    /**
     * Kind 18 has no case of its own, so it runs the default branch, which reads the store from
     * firstArg and the runnable from secondArg.
     */
    public TaskRunnable(Client client, CacheStore store, Runnable runnable) {
        this.taskKind = 18;
        this.firstArg = store;
        this.secondArg = runnable;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                ShadowPaint callback = (ShadowPaint) this.secondArg;
                PendingFuture livefuture = (PendingFuture) this.firstArg;
                Object object = livefuture;
                Throwable failure;
                // A future that already holds a failure is reported straight away, without calling
                // get.
                if (livefuture instanceof ObjectFieldRef && (failure = ((ObjectFieldRef) livefuture).getFailure()) != null) {
                    callback.onFailure(failure);
                    return;
                }
                boolean interrupted = false;
                try {
                    // The future must already be done; otherwise the IllegalStateException is
                    // caught by the outer Throwable handler and reported through onFailure instead
                    // of escaping run.
                    if (!livefuture.isDone()) {
                        String message = Strings.format("Future was expected to be done: %s", livefuture);
                        throw new IllegalStateException(message);
                    }
                    // Wait for the result, restoring the interrupt flag afterwards.
                    while (true) {
                        // get is retried after each interruption, and the interruption is only
                        // remembered, so the result is still collected and the thread's interrupt
                        // flag is set again afterwards.
                        try {
                            object = livefuture.get();
                            break;
                        } catch (InterruptedException ignored) {
                            interrupted = true;
                        } catch (Throwable th) {
                            // Restores the interrupt flag before rethrowing, so an interruption
                            // seen earlier is not lost when get finally fails.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    // The wrapped cause, not the ExecutionException, is what the callback
                    // receives.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                // The result must be an Integer; this cast sits outside the try, so a wrong type
                // escapes run. A positive value such as 3 becomes a billing result with code 3, is
                // recorded under 93 with the callback's blendMode, and is passed to the paint
                // listener; zero or negative runs the fallback instead.
                int intRespons = (Integer) object;
                BillingFilter facturapurchase = (BillingFilter) callback.filter;
                if (intRespons > 0) {
                    int blendMode = callback.blendMode;
                    int responseCode = intRespons;
                    // getClass forces a NullPointerException here if filter is null, before any
                    // result is built.
                    facturapurchase.getClass();
                    StatusCode billingResult = BillingResults.of(responseCode, "Billing override value was set by a license tester.");
                    facturapurchase.record(93, blendMode, billingResult);
                    ((ResultListener) callback.paint).accept(billingResult);
                    return;
                }
                ((Runnable) callback.fallback).run();
                return;
            case 1:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.firstArg).element = this.secondArg;
                return;
            case 2:
                Object appCompatActivity = this.secondArg;
                Object receiver = this.firstArg;
                try {
                    // Uses the three-argument stop method with a reason string when it exists, and
                    // otherwise the two-argument fallback.
                    Method method = RecreatorReflection.performStopMethod;
                    if (method != null) {
                        method.invoke(receiver, appCompatActivity, false, "AppCompat recreation");
                        return;
                    } else {
                        RecreatorReflection.performStopFallback.invoke(receiver, appCompatActivity, false);
                        return;
                    }
                } catch (RuntimeException ex) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; every other RuntimeException is dropped
                    // silently, and any other Throwable, including an invocation failure, is
                    // logged.
                    if (ex.getClass() != RuntimeException.class || ex.getMessage() == null || !ex.getMessage().startsWith("Unable to stop")) {
                        return;
                    } else {
                        throw ex;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    return;
                }
            case 3:
                ((ValueAnimator) this.firstArg).removeUpdateListener((ValueAnimator.AnimatorUpdateListener) this.secondArg);
                return;
            case 4:
                // moveItems takes a list, so the single item is wrapped.
                List list = new ArrayList();
                ItemInfo item = (ItemInfo) this.firstArg;
                list.add(item);
                LauncherHolder launcherHolder = (LauncherHolder) this.secondArg;
                BaseLauncher launcher = launcherHolder.host;
                launcher.moveItems(list, true);
                String string = launcher.getResources().getString(R.string.item_moved);
                // After the move, the moved-item message is spoken through the drag layer for
                // accessibility.
                launcher.dragLayer.announceForAccessibility(string);
                return;
            case 5:
                ItemInfo movedItem = (ItemInfo) this.firstArg;
                // The target is held weakly; if it has already been collected, nothing is moved.
                ActionEvent p = (ActionEvent) ((WeakReference) ((WeakHolder) this.secondArg).ref).get();
                if (p == null) {
                    return;
                }
                List list2 = Collections.singletonList(movedItem);
                ((BaseLauncher) p).moveItems(list2, false);
                return;
            case 6:
                ResultConsumer consumer = (ResultConsumer) this.secondArg;
                // Forwards the status unchanged to the consumer.
                consumer.consumeStatus((ResultStatus) this.firstArg);
                return;
            case 7:
                Future consFuture = (PendingFuture) this.firstArg;
                boolean cancelled = consFuture.isCancelled();
                ResultConsumer resultConsumer = (ResultConsumer) this.secondArg;
                if (cancelled) {
                    // A cancelled future is reported with a null argument, and its result is never
                    // read.
                    resultConsumer.onCancel(null);
                } else {
                    try {
                        // A failed future is passed to onResult as a failed Result,
                        // not to onCancel; onCancel is used only when the future itself was
                        // cancelled.
                        resultConsumer.onResult(FutureUtils.getDone(consFuture));
                    } catch (ExecutionException consfuE) {
                        // The cause is unwrapped and wrapped as a failed Kotlin Result, so the
                        // consumer sees the original exception.
                        resultConsumer.onResult(kotlin.ResultKt.createFailure(consfuE.getCause()));
                    }
                }
                return;
            case 8:
                // Cancellation decides whether the bitmap is written to the database or kept in
                // the pending set.
                boolean canceled = ((CacheTask) this.secondArg).isCancelled();
                CacheTask cacheTask = (CacheTask) this.secondArg;
                PreviewCache controller = cacheTask.controller;
                if (!canceled) {
                    ComponentInfo componentInfo = cacheTask.info;
                    long[] versions = cacheTask.versions;
                    Bitmap bitmap = (Bitmap) this.firstArg;
                    controller.getClass();
                    ContentValues contentValues = new ContentValues();
                    // The row is keyed by the component's short flattened name and the user's
                    // serial number, not the raw user id.
                    contentValues.put("componentName", componentInfo.componentName.flattenToShortString());
                    contentValues.put("profileId", Long.valueOf(((UserManagerCompat) controller.userManager).getSerialNumberForUser(componentInfo.userId)));
                    contentValues.put("size", componentInfo.fileSize);
                    contentValues.put("packageName", componentInfo.componentName.getPackageName());
                    // versions must have at least two entries: index 0 is stored as version and
                    // index 1 as lastUpdated.
                    contentValues.put("version", Long.valueOf(versions[0]));
                    contentValues.put("lastUpdated", Long.valueOf(versions[1]));
                    // The bitmap is stored as a flattened byte array, so it can be saved in the
                    // row.
                    byte[] DataA = com.android.launcher3.Utilities.flattenBitmap(bitmap);
                    contentValues.put("preview_bitmap", DataA);
                    ((PreviewDatabase) controller.database).insert(null, contentValues);
                    ((CacheTask) this.secondArg).preview = (Bitmap) this.firstArg;
                } else {
                    // Cancelled: keep the bitmap for later reuse.
                    synchronized (((Set) controller.pendingPreviews)) {
                        ((Set) ((CacheTask) this.secondArg).controller.pendingPreviews).add((Bitmap) this.firstArg);
                    }
                }
                return;
            case 9:
                View view = (View) this.firstArg;
                // A null view is skipped; 0 is View.VISIBLE. The runnable still runs.
                if (view != null) {
                    view.setVisibility(0);
                }
                Runnable execute = (Runnable) this.secondArg;
                // A null runnable is allowed and simply not run.
                if (execute != null) {
                    execute.run();
                }
                return;
            case 10:
                SignInCalls signInCalls = (SignInCalls) this.secondArg;
                SignInHolder signResult = (SignInHolder) this.firstArg;
                ConnectionResult connect = signResult.result;
                AccountAccessor accesorBinder = null;
                // Code 0 is treated as sign-in success; any other code goes straight to onError.
                if (connect.code == 0) {
                    // Throws if the resolve part is missing even though sign-in succeeded.
                    ColorUtil.checkNotNull(signResult.resolve);
                    ConnectionResult connect2 = signResult.resolve.resolveStatus;
                    int statusCode = connect2.code;
                    // A failed resolve status is reported and the finisher released here, and the
                    // early return keeps it from being released a second time at the end.
                    if (statusCode != 0) {
                        String resolver = String.valueOf(connect2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resolver), exception);
                        signInCalls.callback.onError(connect2);
                        signInCalls.finisher.release();
                        return;
                    }
                    SignInCallback apiCoordinator = signInCalls.callback;
                    IBinder fiBinder = signResult.resolve.binder;
                    // Without a binder the accessor stays null, which leads to the error branch
                    // below with ConnectionResult(4).
                    if (fiBinder != null) {
                        int defaultValue = BaseHolder2.defaultValue;
                        // queryLocalInterface returns the in-process implementation when there is
                        // one; otherwise calls are sent through a proxy over the binder.
                        IInterface iface = fiBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessor) {
                            accesorBinder = (AccountAccessor) iface;
                        } else {
                            accesorBinder = new AccountAccessorProxy(fiBinder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                        }
                    }
                    Set scopeSet = signInCalls.scopes;
                    apiCoordinator.getClass();
                    // The accessor and the scopes are stored together only when both are present.
                    if (accesorBinder == null || scopeSet == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        apiCoordinator.onError(new ConnectionResult(4));
                    } else {
                        apiCoordinator.accountAccessor = accesorBinder;
                        apiCoordinator.scopes = scopeSet;
                        // The account is saved only when the coordinator asks for it.
                        if (apiCoordinator.shouldSave) {
                            ((SaveHelper) apiCoordinator.helper).saveAccount(accesorBinder, scopeSet);
                        }
                    }
                } else {
                    signInCalls.callback.onError(connect);
                }
                // Reached on every path except the early return above, so the finisher is released
                // once per run unless something throws.
                signInCalls.finisher.release();
                return;
            case 11:
                BillingObserver nafObserver = (BillingObserver) this.firstArg;
                StatusCode billing = (StatusCode) this.secondArg;
                // The result goes to the owner's controller only if it has one; otherwise this
                // task has no effect.
                if (nafObserver.owner.controller != null) {
                    nafObserver.owner.controller.handleResult(billing, null);
                    return;
                } else {
                    int code = Defaults.code;
                    return;
                }
            case 12:
                BillingObserver nafObserver2 = (BillingObserver) this.firstArg;
                BillingConnection fbIntentSender = (BillingConnection) this.secondArg;
                // The report with 24 and 7 is made before the billing flow is launched.
                nafObserver2.report(24, 7, BillingResults.defaultResult);
                IndexedListIterator fxList = ImmutableList.EMPTY;
                BillingScope scope = BillingScope.scopes;
                fbIntentSender.launchBillingFlow(new BillingFlowParams(scope));
                return;
            case 13:
                FrameScheduler accessible = (FrameScheduler) this.firstArg;
                // prepare is called on every run, including the run after a re-post from the main
                // thread.
                accessible.prepare();
                if (Threads.isMainThread()) {
                    // On the main thread, the task posts itself again through the scheduler's
                    // handler and stops this run without touching the flag.
                    accessible.getHandler().post(this);
                    return;
                }
                PendingFlag flag = (PendingFlag) this.secondArg;
                int wasPending = 0;
                // Any nonzero pending value counts. It is cleared before flushing, so pending 5
                // becomes 0 and one flush follows, while pending 0 flushes nothing.
                if (flag.pending != 0) {
                    wasPending = 1;
                }
                flag.pending = 0L;
                if (wasPending != 0) {
                    flag.flush();
                    return;
                }
                return;
            case 14:
                ReferrerRequest referrerRequest = (ReferrerRequest) this.secondArg;
                ReferrerClient referrerClient = referrerRequest.owner.client;
                ReferrerConnection connection = referrerClient.connection;
                // The connection must be present before it is reset for this request.
                ReferrerClient.requireConnected(connection);
                connection.reset();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerRequest.packageName);
                ServiceBinder serviceBinder = (ServiceBinder) this.firstArg;
                try {
                    RemoteProxyBase dc = (RemoteProxyBase) serviceBinder;
                    // Sends the bundle in a parcel as transaction 1 and reads a Bundle back from
                    // the reply, which is recycled once read.
                    Parcel obtainAndWriteInterfaceToken = dc.obtainParcel();
                    ParcelUtil.writeBundle(obtainAndWriteInterfaceToken, bundle);
                    Parcel transactAndReadException = dc.transact(obtainAndWriteInterfaceToken, 1);
                    Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(transactAndReadException, Bundle.CREATOR);
                    transactAndReadException.recycle();
                    // A null response is only logged as a warning.
                    if (bundle2 == null) {
                        ReferrerLogger logger = referrerClient.logger;
                        ReferrerClient.requireConnected(logger);
                        logger.log.warn("Install Referrer Service returned a null response");
                    }
                } catch (Exception ex) {
                    ReferrerLogger logger = referrerClient.logger;
                    ReferrerClient.requireConnected(logger);
                    logger.log.error(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                // The connection is fetched again and checked before the second reset.
                connection = referrerClient.connection;
                ReferrerClient.requireConnected(connection);
                connection.reset();
                // Every path through this case ends here, including after a successful
                // transaction, once the connection has been reset a second time.
                return;
            case 15:
                ((Toggleable) this.secondArg).applyStatusBarStyle((Boolean) this.firstArg, true);
                return;
            case 16:
                SendScreenTask screenTask = (SendScreenTask) this.secondArg;
                IRemoteCallService remoteService = screenTask.service;
                ReferrerClient screenClient = (ReferrerClient) screenTask.client;
                // Without a service, a warning is logged and the task is not marked as sent.
                if (remoteService == null) {
                    ReferrerLogger logger = screenClient.logger;
                    ReferrerClient.requireConnected(logger);
                    logger.log.warn("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.firstArg;
                    // With no screen info, session 0 and null name and extras are sent, still
                    // tagged with this package's name.
                    if (screenInfo == null) {
                        remoteService.openBrowser(0L, null, null, screenClient.context.getPackageName());
                    } else {
                        remoteService.openBrowser(screenInfo.sessionId, screenInfo.screenName, screenInfo.extras, screenClient.context.getPackageName());
                    }
                    // The task is marked as sent only after the remote call returns normally.
                    screenTask.markSent();
                    return;
                } catch (RemoteException e) {
                    ReferrerLogger logger = ((ReferrerClient) screenTask.client).logger;
                    ReferrerClient.requireConnected(logger);
                    logger.log.error(e, "Failed to send current screen to the service");
                    return;
                }
            case 17:
                ServiceHolder serviceHolder = (ServiceHolder) this.secondArg;
                ComponentName componentName = (ComponentName) this.firstArg;
                // Unbinds only the given component from the holder's connection.
                serviceHolder.connection.unbindComponent(componentName);
                return;
            default:
                // Handles kind 18 and any kind not listed above.
                CacheStore cacheStore = (CacheStore) this.firstArg;
                // The store is initialised before its database is opened.
                cacheStore.ensureInit();
                Runnable run = (Runnable) this.secondArg;
                cacheStore.getDatabase().open();
                // The pending list is created on first use, then the runnable is added and the
                // list flushed.
                if (cacheStore.pending == null) {
                    cacheStore.pending = new ArrayList();
                }
                cacheStore.pending.add(run);
                cacheStore.flush();
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description; it names this class and adds the callback.
        switch (this.taskKind) {
            case 0:
                ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName());
                ShadowPaint callback = (ShadowPaint) this.secondArg;
                // The new node is linked after the current head, head moves to it, and the
                // callback becomes its value.
                Interpreter entry = new Interpreter(7);
                ((Interpreter) helper.head).next = entry;
                helper.head = entry;
                entry.value = callback;
                return helper.toString();
        }
        // All other kinds use the default Object description.
        return super.toString();
    }
}

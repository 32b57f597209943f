/*
 * Gathers several small behaviours behind one class, where each instance picks its branch from an
 * integer kind: a float-or-string preference codec, a clock, a version chooser, message-info
 * lookup, an executor factory and a suspend fetch of an installation id plus auth token. The
 * companion holds preset instances and static helpers for state snapshots and HSV colour
 * conversion. The snapshot helpers share SnapshotRegistry's thread-local current snapshot and its
 * lock. A snapshot made current is later put back with StateSnapshot.restoreCurrent and then
 * disposed, in that order.
 */
package hyperion

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.Executor

/**
 * Shared implementation of several small contracts; the behaviour of the instance members
 * is selected by [kind].
 */
class SharedHandler(@JvmField val kind: Int) : ValueSupplier,
    ValueMapper, VersionPolicy, MessageInfoSource,
    PreferenceCodec, ComponentCreator, SharedContract, ServiceContract {

    /**
     * Returns the same default scheduler for every kind, because kind is not consulted.
     */
    override fun get(): Any {
        return SharedDefaults.DEFAULT_SCHEDULER
    }

    override fun apply(obj: Any): Any? {
        // The argument must be a ValueHolder or the cast throws ClassCastException; the result is
        // whatever the holder yields, possibly null.
        val snapshot = obj as ValueHolder<*>
        return snapshot.get()
    }

    fun currentTime(): Long {
        // Only kind 0x16 reads time since boot; every other kind, including all presets in the
        // companion, reads wall-clock milliseconds.
        return when (kind) {
            0x16 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    /**
     * Runs two independent awaits, so a failure getting the token does not prevent the id fetch;
     * each failure is logged under the InstallationId tag instead of propagating.
     */
    suspend fun fetchInstallationInfo(source: InstallationHandle): InstallationInfo {
        var authToken: String?
        try {
            val installations = source as InstallationService
            installations.validateSettings()
            val completion = TaskCompletion()
            // The listener and its completion source are registered before the runnable is queued
            // on the background executor, so the awaited task is already wired to the state
            // changes that work produces.
            installations.addStateListener(TokenListener(installations.stateHelper, completion))
            val task = completion.task
            installations.backgroundExecutor.execute(InstallationRunnable(installations, 1))
            // Suspends until the listener completes the task; a result that is not an
            // AuthTokenResult fails the cast and lands in the catch below.
            val appCheckTokenResult = TaskAwait.await(task) as AuthTokenResult
            authToken = appCheckTokenResult.token
        } catch (exception: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", exception)
            authToken = ""
        }
        var installationId = ""
        try {
            val installations = source as InstallationService
            val id = TaskAwait.await(installations.fetchId())
            // A non-String id fails the cast and leaves installationId at its initial value.
            installationId = id as String
        } catch (exception: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", exception)
        }
        return InstallationInfo(installationId, authToken)
    }

    /** Stores 0 when neither version is present, -1 when the local one is at least the remote one, else 1. */
    override fun selectVersion(context: Context, fid: String, version: VersionLookup): VersionSelection {
        val indicator = VersionSelection()
        indicator.localVersion = version.localVersion(context, fid)
        indicator.remoteVersion = version.remoteVersion(context, fid, true)
        // Example: local 5 and remote 3 give -1; local 3 and remote 5 give 1; local 0 and remote 4
        // give 1, because only the both-zero case yields 0.
        indicator.selection = if (indicator.localVersion == 0 && indicator.remoteVersion == 0) {
            0
        } else if (indicator.localVersion >= indicator.remoteVersion) -0x1 else 0x1
        return indicator
    }

    override fun isSupported(clazz: Class<*>): Boolean {
        return GeneratedMessageBase::class.java.isAssignableFrom(clazz)
    }

    override fun messageInfoFor(clazz: Class<*>): MessageInfo? {
        return if (GeneratedMessageBase::class.java.isAssignableFrom(clazz)) {
            try {
                // Asks the default instance of the message class for its info through
                // dynamicMethod(0x3) and casts the result to MessageInfo; a failed cast is caught
                // like any other exception.
                MessageInfo::class.java.cast(
                    GeneratedMessageBase.defaultInstanceOf(
                        clazz.asSubclass(GeneratedMessageBase::class.java)
                    )
                        .dynamicMethod(0x3)
                )
            } catch (e: Exception) {
                // If wrap returns instead of throwing, the method yields null for this class.
                RuntimeFailures.wrap("Unable to get message info for " + clazz.name, e)
                null
            }
        } else {
            // Non-message classes also get null if raise returns.
            ErrorHelper.raise("Unsupported message type: " + clazz.name)
            null
        }
    }

    override fun write(key: String, value: Any?, editor: SharedPreferences.Editor) {
        when (kind) {
            // Kind 0x1 needs a Number value, and a null or non-number throws on the cast; every
            // other kind stores a String, passing null through to putString.
            0x1 -> editor.putFloat(key, (value as Number).toFloat())
            else -> editor.putString(key, value as String?)
        }
    }

    override fun read(properties: SharedPreferences, key: String): Any? {
        return when (kind) {
            // Missing keys read as 0f for kind 0x1 and as an empty string otherwise; a stored null
            // string is also mapped to the empty string, so the result is never null.
            0x1 -> properties.getFloat(key, 0f)
            else -> properties.getString(key, "") ?: ""
        }
    }

    override fun create(registry: DependencyRegistry): Any {
        // Looks up the Executor registered under BackgroundQualifier and returns it wrapped by
        // ignoreInterrupts; an entry that is not an Executor fails the cast.
        return ExecutorUtils.ignoreInterrupts(registry.lookup(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
    }

    companion object {

        /**
         * Only this preset (kind 0x1) takes the float branches of write and read; every other
         * preset uses the string branches.
         */
        @JvmField
        val FLOAT_PREFERENCE: SharedHandler = SharedHandler(0x1)
        @JvmField
        val STRING_PREFERENCE: SharedHandler = SharedHandler(0x2)
        @JvmField
        val SNAPSHOT_KIND: SharedHandler = SharedHandler(0x3)
        @JvmField
        val EXECUTOR_KIND = SharedHandler(0x4)
        @JvmField
        val CLOCK_KIND = SharedHandler(0x6)
        @JvmField
        val INSTALLATION_KIND = SharedHandler(0x7)
        @JvmField
        val MESSAGE_KIND = SharedHandler(0x8)

        @JvmField
        var instance: SharedHandler? = null

        @JvmStatic
        fun flushCache() {
            val flush: Boolean
            // Only the check runs under the registry lock; the advance happens after the lock is
            // released and is skipped when the change set is null or empty.
            synchronized(SnapshotRegistry.lock) {
                flush = SnapshotRegistry.globalSnapshot.changes?.hasEntries() == true
            }

            if (flush) {
                SnapshotRegistry.advanceGlobalSnapshot()
            }
        }

        @JvmStatic
        fun hsvChannel(n: Int, h: Float, s: Float, v: Float): Float {
            // Example for pure green (h 120, s 1, v 1): red (n 5) gives k 1 and channel 0; green
            // (n 3) gives k 5, min(-1, 1) clamps to 0 and channel 1; blue (n 1) gives k 3 and
            // channel 0.
            val k = (n + h / 60) % 6
            return v - v * s * Math.max(
                0f,
                Math.min(k, Math.min(4 - k, 1f))
            )
        }

        @JvmStatic
        fun hsv(
            hue: Float,
            saturation: Float,
            value: Float,
            alpha: Float,
            mask: Int
        ): Long {
            val defaultFlags = ColorDefaults.flags
            var alphaValue = alpha
            // Bit 8 of the mask means the alpha argument was left out.
            if ((mask and 8) != 0) {
                alphaValue = 1.0f
            }
            val colorSpace = ColorSpaces.defaultSpace
            // NaN fails these comparisons too, so it is reported like an out-of-range value.
            if (!(0.0f <= hue) || !(hue <= 360.0f) || !(0.0f <= saturation) || !(saturation <= 1.0f) ||
                !(0.0f <= value) || !(value <= 1.0f)
            ) {
                ArgumentChecks.reportInvalid("HSV ($hue, $saturation, $value) must be in range (0..360, 0..1, 0..1)")
            }

            val red: Float = hsvChannel(5, hue, saturation, value)
            val green: Float = hsvChannel(3, hue, saturation, value)
            val blue: Float = hsvChannel(1, hue, saturation, value)
            // Alpha is not range-checked; it is packed with the three channels in the default
            // colour space.
            return ColorPacking.pack(red, green, blue, alphaValue, colorSpace)
        }

        @JvmStatic
        fun applySnapshot(
            previous: StateSnapshot?,
            current: StateSnapshot,
            modified: StateObserver?
        ) {
            // The same object means no new snapshot was made: only transparent snapshots may be
            // reused, and they just get their primary observer set back to modified.
            if (previous === current) {
                when (previous) {
                    is TransparentWritableSnapshot -> previous.setPrimaryObserver(modified)
                    is TransparentReadSnapshot -> previous.setPrimaryObserver(modified)
                    else -> SnapshotErrors.reportReused(
                        previous,
                        "Non-transparent snapshot was reused: "
                    )
                }
            } else {
                // Restores previous as the thread's current snapshot first, then disposes current.
                StateSnapshot.restoreCurrent(previous)
                current.dispose()
            }
        }

        @JvmStatic
        fun currentSnapshot(): StateSnapshot? = SnapshotRegistry.threadSnapshot.get() as StateSnapshot?

        @JvmStatic
        fun openSnapshot(readObserver: GlobalObserver?): ObserverHandle {
            // Advances the global snapshot with the default apply action before the observer joins
            // the global list; the append itself runs under the registry lock.
            SnapshotRegistry.advanceWith(SnapshotRegistry.defaultApplyAction)
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.globalObservers = ListOps.append(SnapshotRegistry.globalObservers, readObserver)
            }

            return ObserverHandle(0xF, readObserver)
        }

        /**
         * Returns [snapshot] itself when it is a transparent snapshot owned by the current thread,
         * with its observer cleared. Otherwise wraps it in a new transparent snapshot and makes that current.
         */
        @JvmStatic
        fun takeOrCreateSnapshot(snapshot: StateSnapshot?): StateSnapshot {
            // A transparent snapshot owned by another thread is not reused and falls through to a
            // new wrapper.
            if (snapshot is TransparentWritableSnapshot && snapshot.ownerThreadId() == RuntimeHelpers.currentThreadId()) {
                snapshot.setPrimaryObserver(null)
                return snapshot
            }
            if (snapshot is TransparentReadSnapshot && snapshot.threadId() == RuntimeHelpers.currentThreadId()) {
                snapshot.setPrimaryObserver(null)
                return snapshot
            }
            // The wrapper is already current on return, so the caller must later restore the
            // previous snapshot and dispose this one, which applySnapshot does when the two
            // differ.
            return SnapshotRegistry.createTransparentSnapshot(snapshot, null, false).apply {
                makeCurrent()
            }
        }

        @JvmStatic
        fun runInSnapshot(
            block: Thunk,
            readOnly: StateObserver?
        ): Any? {
            // Without an observer the block runs in whatever snapshot is current, unwrapped.
            if (readOnly == null) return block.compute()
            val previous = SnapshotRegistry.threadSnapshot.get() as StateSnapshot?

            if (previous is TransparentWritableSnapshot && previous.ownerThreadId() == RuntimeHelpers.currentThreadId()) {
                // Fast path: reuses the thread's own transparent snapshot by temporarily merging
                // readOnly into its primary observer; the finally block restores both saved
                // observers even if the block throws.
                val previousModified = previous.primaryObserver()
                val previousRead = previous.secondaryObserver()
                try {
                    previous.setPrimaryObserver(SnapshotRegistry.mergeObservers(readOnly, previousModified, true))
                    previous.setSecondaryObserver(previousRead)
                    return block.compute()
                } finally {
                    previous.setPrimaryObserver(previousModified)
                    previous.setSecondaryObserver(previousRead)
                }
            }

            // A current snapshot that is not writable gets a nested snapshot with readOnly; when
            // none is current or it is writable, a new transparent writable snapshot wraps it.
            val snapshot = previous.let {
                if (it != null && it !is WritableSnapshot) {
                    return@let it.takeNestedSnapshot(
                        readOnly
                    )
                } else {
                    TransparentWritableSnapshot(
                        previous as? WritableSnapshot,
                        readOnly,
                        null, true, false
                    )
                }
            }

            try {
                // makeCurrent returns what is needed to undo it; the inner finally restores that
                // before the outer finally disposes the snapshot, so disposal comes after the
                // thread's current snapshot is put back.
                val observer = snapshot.makeCurrent()
                try {
                    return block.compute()
                } finally {
                    StateSnapshot.restoreCurrent(observer)
                }
            } finally {
                snapshot.dispose()
            }
        }

        @JvmStatic
        fun buildChain(context: ChainContext, block: Thunk): Chain {
            val partitionKeys = KeyRegistry.defaultKeys
            // The scope combines DispatcherPool.io with a new supervisor and becomes the fourth
            // ChainCore argument.
            val timestampProvider = ScopeFactory.scopeOf(
                ContextMerge.combine(
                    DispatcherPool.io, RuntimeHelpers.newSupervisor()
                )
            )
            // The block is wrapped in a ThunkAdapter of kind 0x2 and paired with the default
            // producer.
            val messageHandlingStrategy = ProducerSpec(
                ProducerDefaults.instance,
                ThunkAdapter(0x2, block)
            )
            val partitions = listOf(
                StepEntry(
                    StepDefaults.instance, null, 0x2
                )
            )
            val chainCore =
                ChainCore(messageHandlingStrategy, partitions, context, timestampProvider)

            val innerChain = Chain(chainCore)

            // The core is wrapped in one Chain, and that Chain is wrapped again in the returned
            // one.
            return Chain(innerChain)
        }
    }
}

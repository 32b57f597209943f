/*
 * Runs one of many short coroutine bodies, chosen by coroutineType, against the object held in
 * target. The bodies include timed waits followed by an action, running a worker's doWork,
 * per-frame loops, scrolling and a spring animation. The runtime calls invoke with a receiver and
 * a continuation; invoke calls create, which copies the type and target into a fresh instance
 * bound to that continuation, and then drives that copy's invokeSuspend with a successful Unit.
 * invokeSuspend treats coroutineRemainingArgsCount as its resume label: it starts at 0, and each
 * body sets it to 1 or 2 before a call that may suspend, so the next resume skips straight to the
 * code after that call. Type 12 never suspends and uses the same field to carry a list index
 * instead.
 */
package hyperion

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope as LambdaScope
import kotlinx.coroutines.delay

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import projekt.launcher.App
import projekt.launcher.ProjektLauncher
import projekt.launcher.activities.IntroActivity
import projekt.launcher.providers.LauncherKeyWorker

/**
 * A two-argument suspend lambda, so each call reaches invoke(receiver, continuation), and each
 * resumption of a suspended body re-enters invokeSuspend on the same instance with the label it
 * set before suspending.
 */
class LauncherIntroCoroutine : SuspendLambdaBase, TwoArgFunction {
    // Selects which of the bodies below this lambda runs
    @JvmField
    val coroutineType: Int

    // Object the selected body works on
    @JvmField
    var target: Any? = null

    // Resume point of the state machine; holds the scroll index for type 12
    @JvmField
    var coroutineRemainingArgsCount = 0

    /**
     * Only this constructor produces type 16; target stays null until create stores the receiver
     * passed to invoke.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        coroutineType = 16
    }

    /**
     * Type 12 keeps the scroll index in the label field; body 12 never reads that field as a
     * resume point, so the two uses do not clash.
     */
    constructor(scrollState: ListScrollState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        coroutineType = 12
        target = scrollState
        coroutineRemainingArgsCount = index
    }

    /**
     * General form for all other types; the label starts at 0, so the first invokeSuspend call
     * takes the first-entry branch.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, coroutineType: Int) : super(2, completion) {
        this.coroutineType = coroutineType
        this.target = target
    }

    /**
     * Builds a fresh instance for every invoke, so label and target changes made while one run is
     * suspended never leak into another run. The cast of target to the type a body expects happens
     * here, so a mismatched target fails with ClassCastException before any body code runs. Only
     * type 16 uses value; the other types ignore it.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (coroutineType) {
            0 -> LauncherIntroCoroutine(target as LaunchTarget, completion, 0)
            1 -> LauncherIntroCoroutine(target as MutableValue, completion, 1)
            2 -> LauncherIntroCoroutine(target as DelayedCallbackNode, completion, 2)
            3 -> {
                // Starts the copy at label 0 with the same worker.
                val mask = 7 and 3
                LauncherIntroCoroutine(target as ConstraintTrackingWorker, completion, 3)
            }
            4 -> LauncherIntroCoroutine(target as CoroutineWorker, completion, 4)
            5 -> LauncherIntroCoroutine(target as DelayedAction, completion, 5)
            6 -> LauncherIntroCoroutine(target as FlowCollectorHost, completion, 6)
            7 -> {
                val shifted = 1 shl 7
                LauncherIntroCoroutine(target as TrackedNode, completion, 7)
            }
            8 -> LauncherIntroCoroutine(target as IntroActivity, completion, 8)
            9 -> LauncherIntroCoroutine(target as ScrollOwner, completion, 9)
            10 -> LauncherIntroCoroutine(target as RateReport, completion, 10)
            11 -> LauncherIntroCoroutine(target as LauncherKeyWorker, completion, 11)
            // The stored index is passed on, so the copy jumps to the same position.
            12 -> LauncherIntroCoroutine(target as ListScrollState, coroutineRemainingArgsCount, completion)
            13 -> LauncherIntroCoroutine(target as SpringTarget, completion, 13)
            14 -> LauncherIntroCoroutine(target as FrameTicker, completion, 14)
            15 -> LauncherIntroCoroutine(target as ValueLoader, completion, 15)
            // The receiver scope becomes target because body 16 keeps looping only while that
            // scope's context is active.
            16 -> LauncherIntroCoroutine(2, completion).apply {
                target = value
            }
            17 -> LauncherIntroCoroutine(target as SignalOwner, completion, 17)
            18 -> LauncherIntroCoroutine(target as ProjektLauncher, completion, 18)
            19 -> LauncherIntroCoroutine(target as RefreshTask, completion, 19)
            20 -> LauncherIntroCoroutine(target as SyncJob, completion, 20)
            21 -> LauncherIntroCoroutine(target as PointerHandlerNode, completion, 21)
            // Every type above 22 lands here and is rebuilt as type 23. For example, a
            // coroutineType of 30 yields a copy of type 23 that runs the ValueFunction body.
            22 -> LauncherIntroCoroutine(target as RefreshSource, completion, 22)
            else -> LauncherIntroCoroutine(target as ValueFunction, completion, 23)
        }
    }

    /**
     * receiverArg is the lambda receiver and completionArg is the continuation that receives the
     * final result. Each branch runs the body on a fresh copy from create and never on this
     * instance.
     */
    override fun invoke(receiverArg: Any?, completionArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (coroutineType) {
            12 -> {
                // Body 12 finishes without suspending, so its result is dropped and Unit is
                // returned directly.
                val receiver = receiverArg as ScrollReceiver
                (create(completionArg as Continuation<Any?>?, receiver) as LauncherIntroCoroutine).invokeSuspend(Result.success(unit))
                return unit
            }
            14 -> {
                // Body 14 ends only by returning the suspension marker, or null on a bad label, so
                // reporting COROUTINE_SUSPENDED to the caller matches what the body did.
                val scope = receiverArg as LambdaScope
                (create(completionArg as Continuation<Any?>?, scope) as LauncherIntroCoroutine).invokeSuspend(Result.success(unit))
                return CoroutineSuspend.COROUTINE_SUSPENDED
            }
            else -> {
                // The receiver is read as a CoroutineScope for every remaining type, but only body
                // 16 uses it. Whatever the body returns, whether a value or the marker, goes back
                // to the caller unchanged.
                val scope = receiverArg as LambdaScope
                return (create(completionArg as Continuation<Any?>?, scope) as LauncherIntroCoroutine).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * A failed Result is unwrapped into a ResultUtils.failure value, so each branch's
     * throwOnFailure call can raise the error at the point of resumption. Any label that a body
     * never sets leads to illegalState with the standard message, and null is returned.
     */
    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result = res.getOrElse { ResultUtils.failure(it) }
        val context = this.context
        val unit = UnitValue.INSTANCE
        // Compared against what each call returns to tell a real suspension apart from a call that
        // finished at once.
        val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
        when (coroutineType) {
            0 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val task = target as LaunchTarget
                        // The label is set before the call, so if runAt suspends, the next resume
                        // takes branch 1; if runAt finishes at once, control falls through to
                        // return Unit.
                        coroutineRemainingArgsCount = 1
                        if (LaunchTarget.runAt(task, 0, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            1 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        coroutineRemainingArgsCount = 1
                        // Waits 600 ms. If the delay finishes without suspending, the flag is set
                        // in the same call.
                        if (suspend { delay(600L) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                (target as MutableValue).value = true
                return unit
            }
            2 -> {
                val node = target as DelayedCallbackNode
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The timeout is read once, before the wait starts, so a change to the
                        // timeout config during the wait does not change the delay already
                        // running.
                        val timeoutMillis = (NodeUtils.currentValueOf(
                            node,
                            LocalKeys.timeoutConfig
                        ) as TimeoutConfig).timeoutMillis()
                        coroutineRemainingArgsCount = 1
                        if (suspend { delay(timeoutMillis) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // When the node has no callback, the wait still happens and the body still returns
                // Unit.
                node.callback?.fire()
                return unit
            }
            3 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val worker = target as ConstraintTrackingWorker
                        coroutineRemainingArgsCount = 1
                        // Whether doWork finishes at once or the call reports a suspension, the
                        // value is passed on unchanged: either the marker or the worker's result.
                        return suspend { worker.doWork() }.startCoroutineUninterceptedOrReturn(this).run {
                            if (this == suspended) suspended else this
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume, result is the value doWork delivered, so the lambda completes
                        // with the worker's own outcome.
                        return result
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val worker = target as CoroutineWorker
                        coroutineRemainingArgsCount = 1
                        // Same pattern as the constraint-tracking worker, but with the generic
                        // CoroutineWorker's doWork.
                        return suspend { worker.doWork() }.startCoroutineUninterceptedOrReturn(this).run {
                            if (this === suspended) suspended else this
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        coroutineRemainingArgsCount = 1
                        // Waits 100 ms and then runs DelayedAction.perform on the target.
                        if (suspend { delay(100L) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                DelayedAction.perform(target as DelayedAction)
                return unit
            }
            6 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Three counters start at zero and are handed to the StateCollector along
                        // with the host. This body never reads them again.
                        val first = kotlin.jvm.internal.Ref.IntRef()
                        val second = kotlin.jvm.internal.Ref.IntRef()
                        val third = kotlin.jvm.internal.Ref.IntRef()
                        val host = target as FlowCollectorHost
                        // The flow collected is the delegate of the host's source, not the source
                        // itself.
                        val flow = host.source.delegate
                        val collector = StateCollector(first, second, third, host, 2)
                        coroutineRemainingArgsCount = 1
                        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        return suspended
                    }
                    1 -> {
                        // Reached when collection ends, by normal completion or with a failure
                        // that throwOnFailure raises.
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val node = target as TrackedNode
                        // After this call the label is 1, so a resumed run only checks for failure
                        // and returns Unit.
                        coroutineRemainingArgsCount = 1
                        // The focused node asks its parents to bring it into view (Compose's bringIntoView).
                        if (suspend { node.bringIntoView(null) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            8 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sharedSet = App.listeners
                        // The dispatcher singleton is flushed before the one-second wait, so
                        // pending changes are handled before the activity closes.
                        ChangeDispatcher.getInstance().flush()

                        coroutineRemainingArgsCount = 1

                        // Waits 1000 ms before closing.
                        if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    // finishAffinity then finishes the intro activity together with the activities
                    // below it in the same task that share its affinity.
                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                (target as IntroActivity).finishAffinity()
                return unit
            }
            9 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val owner = target as ScrollOwner
                        coroutineRemainingArgsCount = 1
                        // The delta is chosen so that position plus delta equals Int.MAX_VALUE,
                        // asking for the farthest possible offset without overflowing Int. For
                        // example, at position 120 the delta is 2147483527; for any non-negative
                        // position the difference fits in an Int.
                        if (ScrollActions.scrollBy(
                                owner,
                                Int.MAX_VALUE - owner.position.intValue,
                                this
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            10 -> {
                val model = target as RateReport
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        coroutineRemainingArgsCount = 1
                        // Runs the usage-report lambda on the background dispatcher and waits for
                        // it to finish.
                        if (CoroutineLauncher.suspendAndCollect(
                                DispatcherHolder.background,
                                UsageReportLambda(model, null, 1),
                                this
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }

                    // A failure delivered here reaches throwOnFailure before the loading flag is
                    // cleared.
                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Cleared only after the report task has finished, at once or on resume.
                model.loading.value = false
                return unit
            }
            11 -> {
                when (coroutineRemainingArgsCount) {
                    // Labels 0 and 1 share one branch, so each resume after a one-second wait
                    // comes back into the loop and checks the binder again.
                    0,
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        var outcome: Any?
                        // Poll once a second until the worker has its key
                        do {
                            // The binder is checked before each wait, so if it is already set, the
                            // body returns Unit without waiting at all.
                            if ((target as LauncherKeyWorker).remoteBinder != null) return unit
                            val oneSecond = 1.toDuration(DurationUnit.SECONDS)
                            coroutineRemainingArgsCount = 1
                            // A one-second wait. If the delay
                            // finishes without suspending, the loop checks the key again straight
                            // away. Only a real suspension leaves the loop.
                            outcome = suspend { delay(oneSecond) }.startCoroutineUninterceptedOrReturn(this)
                            if (outcome != suspended) {
                                // Any value other than the marker is turned into Unit, so only a
                                // real suspension ends the loop.
                                outcome = unit
                            }
                        } while (outcome != suspended)

                        // Returned after a real suspension; the resumed call continues polling
                        // through the shared 0/1 branch.
                        return suspended
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            12 -> {
                // The only body without a label switch; it checks the incoming result once and
                // finishes in a single pass.
                ResultUtils.throwOnFailure(result)
                val scrollState = target as ListScrollState

                // The label field holds the index to jump to
                val index = coroutineRemainingArgsCount

                val position = scrollState.scrollPosition
                // The layout helper is reset only when the list is not already at the index with
                // offset zero. For example, index 5 at offset 0 leaves it untouched, but index 5
                // at offset 30 or index 4 at offset 0 resets it.
                if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
                    val layoutHelper = scrollState.layoutHelper
                    layoutHelper.reset()
                    // Together with reset, sets vGcF4v5M8rOh6UUFHJO to null and fF5W7rHiAcBkly to
                    // -1 before the new position is requested.
                    layoutHelper.vGcF4v5M8rOh6UUFHJO = null
                    layoutHelper.fF5W7rHiAcBkly = -1
                }
                // Requests the target index with offset 0 whether or not the reset ran.
                position.requestPosition(index, 0)
                // Clears lastKnownKey, so the new position is used as requested.
                position.lastKnownKey = null
                // Forces a remeasure so the jump takes effect; when there is no remeasurer, the
                // position is only recorded.
                scrollState.remeasurer?.forceRemeasure()
                return unit
            }
            13 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val animated = (target as SpringTarget).animatable as AnimatedValue
                        val initial = 0.0f
                        // Drives the target's animatable back to 0 with a spring built from these
                        // arguments.
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        coroutineRemainingArgsCount = 1
                        if (suspend { animated.animateTo(initial, spec as androidx.compose.animation.core.AnimationSpec<Float>) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            14 -> {
                val ticker = target as FrameTicker
                // Label 0 is a first entry, 1 is a resume after a signal wait, and 2 is a resume
                // after a frame wait. The setup block below replays the loop's order so each
                // resume continues exactly where the run left off.
                val state = coroutineRemainingArgsCount
                // Entries 0 and 2 fall through to the signal wait; entry 1 skips it and goes
                // straight to the loop.
                run setup@{
                    when (state) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            return@setup
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(result)
                            // On resume after a frame wait, the pending job is completed first,
                            // matching the step that follows the frame wait in the loop.
                            val job = ticker.pendingJob
                            if (job != null) {
                                (job as CompletableJob).complete()
                            }
                        }
                        else -> {
                            ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    // With no signal source, there is no wait here and the loop starts at once.
                    val signals = ticker.signals
                    if (signals != null) {
                        coroutineRemainingArgsCount = 1
                        if (signals.awaitSignal(this) == suspended) {
                            return suspended
                        }
                    }
                }

                // Each pass waits one frame only while a job is pending and completes that job
                // afterwards, then waits for the next signal. A suspension at either wait breaks
                // out with the matching label already set: 2 for the frame and 1 for the signal.
                while (true) {
                    if (ticker.pendingJob != null) {
                        val frameFunction = SwitchMapper(8)
                        // Label 2 makes the next resume complete the pending job through the setup
                        // branch.
                        coroutineRemainingArgsCount = 2
                        if (suspend { withFrameMillis { frameFunction.invoke(it) } }
                                .startCoroutineUninterceptedOrReturn(this) == suspended
                        ) {
                            break
                        }

                        // Reached only when the frame wait finished without suspending. The job is
                        // read again in case it changed during the frame.
                        val job = ticker.pendingJob
                        if (job != null) {
                            (job as CompletableJob).complete()
                        }
                    }

                    val signals = ticker.signals
                    if (signals != null) {
                        // Label 1 makes the next resume skip the setup wait and go straight back
                        // to the loop.
                        coroutineRemainingArgsCount = 1
                        if (signals.awaitSignal(this) == suspended) {
                            break
                        }
                    }
                }
                // Every exit from the loop is a suspension, so the marker is returned.
                return suspended
            }
            15 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = (target as ValueLoader).source
                        coroutineRemainingArgsCount = 1
                        // The loaded value is returned directly when load finishes at once;
                        // otherwise it arrives as result on resume.
                        val value = source.load(this)
                        return if (value == suspended) suspended else value
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            16 -> {
                val scope: LambdaScope
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // On first entry the scope comes from target, where create stored the
                        // invoke receiver.
                        scope = target as LambdaScope
                    }
                    1 -> {
                        // On resume the scope is read back from target, which the loop re-stores
                        // before each frame wait.
                        scope = target as LambdaScope
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Runs the frame function once per frame and stops, returning Unit, once the
                // scope's context is no longer active.
                while (ResultUtils.isActive(scope.coroutineContext)) {
                    val frameFunction = SwitchMapper(8)
                    // Re-stored so a resume after suspension can find the scope again through
                    // target.
                    this.target = scope
                    this.coroutineRemainingArgsCount = 1
                    if (suspend { withFrameNanos { frameFunction.invoke(it) } }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            17 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val signals = (target as SignalOwner).signals
                        coroutineRemainingArgsCount = 1
                        // Runs a ScopedTask over the owner's signals through runScoped. Its value
                        // becomes this lambda's result, either at once or on resume.
                        val value = CollectionsCompat.runScoped(ScopedTask(signals, null, 22), this)
                        return if (value == suspended) suspended else value
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            18 -> {
                val launcher = target as ProjektLauncher
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dispatcher = DispatcherHolder.background
                        // The restart task runs on the background dispatcher, and this body waits
                        // for it to finish.
                        val task = RestartLauncherCoroutine(launcher, null, 1)
                        coroutineRemainingArgsCount = 1
                        if (CoroutineLauncher.suspendAndCollect(dispatcher, task, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Recreate is called only after the restart task has finished, whether that
                // happened at once or on resume.
                launcher.recreate()
                return unit
            }
            19 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val task: SuspendTask = target as RefreshTask
                        coroutineRemainingArgsCount = 1
                        // The task's own value is returned, at once or as result on resume.
                        val value = task.execute(this)
                        return if (value == suspended) suspended else value
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            20 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = target as SyncJob
                        coroutineRemainingArgsCount = 1
                        // Waits for SyncJob.start to finish. The body returns Unit whatever start
                        // produced.
                        if (SyncJob.start(job, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            21 -> {
                val node = target as PointerHandlerNode
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = node.handler
                        // The label is set to 2 here, and labels 1 and 2 share the resume branch.
                        // The handler's own value is dropped and the body returns Unit.
                        coroutineRemainingArgsCount = 2
                        if (handler.invoke(node, this) == suspended) {
                            return suspended
                        }
                    }
                    1,
                    2 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            22 -> {
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = target as RefreshSource
                        coroutineRemainingArgsCount = 1
                        // Runs a SourceTask for the refresh source through runScoped and waits for
                        // it. Its value is dropped and the body returns Unit.
                        if (CollectionsCompat.runScoped(
                                SourceTask(
                                    source,
                                    null,
                                    1
                                ), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
            else -> {
                // Handles type 23 and any type beyond it that create mapped here.
                when (coroutineRemainingArgsCount) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val action = target as ValueFunction
                        coroutineRemainingArgsCount = 1
                        // The ValueFunction receives this lambda as its continuation. Its return
                        // value is dropped and the body returns Unit once it finishes.
                        if (action.invoke(this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }
        }
    }
}

/*
 * Implements one suspend-lambda object that holds fifteen coroutine bodies, chosen by caseIndex: 0
 * through 13, with any other value running the foreground-info worker body. invoke(p1, p2) calls
 * create with the continuation and p1. create copies the captured fields into a fresh instance,
 * and invoke then runs invokeSuspend on that instance with a successful Unit result. invokeSuspend
 * is a label-driven state machine: label 0 starts a body, each body sets the label just before a
 * suspending call, and COROUTINE_SUSPENDED is returned when that call suspends. Later resumes
 * continue from the recorded label. Case 13 restores backed-up launcher files and the wallpaper,
 * then restarts the launcher.
 */
package hyperion

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// ListFactory here is the result check and job helpers of ResultUtils (check, jobOf, cancelJoin).
import hyperion.ResultUtils as ListFactory

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import projekt.launcher.App

/**
 * Several coroutine bodies share this class; [caseIndex] selects the one that runs.
 */
@Suppress("UNCHECKED_CAST")
class ProfileRestoreCoroutine : SuspendLambdaBase, BinaryFunction {
  /**
   * Resume point of the state machine. Zero means the body has not started. Each body sets it to 1
   * or 2 right before a suspending call, so the next invokeSuspend knows where to continue. Any
   * other value makes the body warn and return null.
   */
  var label = 0
  /**
   * Fixed at construction. It picks the branch in create, invoke and invokeSuspend, and create
   * passes it unchanged to every copy it makes.
   */
  val caseIndex: Int
  /**
   * Holds either a captured value from a constructor or the invoke argument that create stores
   * here. Some bodies overwrite it to keep a local alive across suspension: the scope in case 7,
   * the FlagBox in case 9, the RunningEntry in case 12. Case 13 sets it to null.
   */
  var receiver: Any? = null
  /**
   * Captured value whose type depends on caseIndex. It is cast in each body and never reassigned
   * after construction.
   */
  val state: Any?
  var target: Any? = null
  /**
   * Captured value whose type depends on caseIndex, as with state. In case 6 it is the value to
   * offer or the NoValueMarker.
   */
  val extra: Any?

  constructor(observed: ObservedState, owner: CollectorOwner, callback: UnaryFunction, handler: ChangeHandler, `$completion`: Continuation<Any?>?) : super(2, `$completion`) {
    caseIndex = 11
    receiver = observed
    state = owner
    target = callback
    extra = handler
  }

  /**
   * Two-value form: first goes to state and second to extra, while receiver and target stay null.
   * Cases 7 and 13 use it, and create then assigns receiver.
   */
  constructor(first: Any?, second: Any?, `$completion`: Continuation<Any?>?, caseIndex: Int) : super(2, `$completion`) {
    this.caseIndex = caseIndex
    state = first
    extra = second
  }

  /**
   * Three-value form filling target, state and extra. Cases 0, 5, 6, 8, 9, 10 and 12 use it.
   * Receiver is assigned afterwards by create in every one of these cases except 9.
   */
  constructor(first: Any?, second: Any?, third: Any?, `$completion`: Continuation<Any?>?, caseIndex: Int) : super(2, `$completion`) {
    this.caseIndex = caseIndex
    target = first
    state = second
    extra = third
  }

  /**
   * Four-value form filling every slot. Cases 1 through 4 and the default case use it, so their
   * receiver is copied from the original object rather than taken from the invoke argument.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, `$completion`: Continuation<Any?>?, caseIndex: Int) : super(2, `$completion`) {
    this.caseIndex = caseIndex
    receiver = first
    target = second
    state = third
    extra = fourth
  }

  /**
   * Makes a fresh instance for one run, so that the label and the reused slots of this object are
   * not shared with the run. The captured slots are cast to the types each body expects, and a
   * mismatch throws ClassCastException here. Cases 1 through 4, 9, 11 and the default ignore
   * value.
   */
  override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
    val caseIndex = this.caseIndex
    val extra = this.extra
    val state = this.state
    when (caseIndex) {
      0 -> {
        val coroutine = ProfileRestoreCoroutine(target as UnaryFunction, state as ContentScope, extra as ContentCallback, completion, 0)
        coroutine.receiver = value
        return coroutine
      }
      1 -> return ProfileRestoreCoroutine(receiver, target as SwipeState, state as ValueState, extra as ValueState, completion, 1)
      2 -> {
        val shifted = 2 shl 2
        return ProfileRestoreCoroutine(receiver as ScrollCaptureHandler, target as ScrollCaptureSession, state as Rect, extra as Consumer<*>, completion, 2)
      }
      3 -> return ProfileRestoreCoroutine(receiver as ConstraintsMonitor, target as WorkDefinition, state as AtomicInteger, extra as CancellableFuture, completion, 3)
      4 -> return ProfileRestoreCoroutine(receiver as ConstraintTrackingWorker, target as BackgroundWorker, state as ConstraintsMonitor, extra as WorkDefinition, completion, 4)
      5 -> {
        val coroutine = ProfileRestoreCoroutine(target as ScrollController, state as MutationBlock, extra as MutationInput, completion, 5)
        coroutine.receiver = value
        return coroutine
      }
      6 -> {
        val coroutine = ProfileRestoreCoroutine(target as DataFlow, state as SharedStream, this.extra, completion, 6)
        coroutine.receiver = value
        return coroutine
      }
      7 -> {
        val coroutine = ProfileRestoreCoroutine(state as ValueState, extra as FrameCallback, completion, 7)
        coroutine.receiver = value
        return coroutine
      }
      8 -> {
        val coroutine = ProfileRestoreCoroutine(target as TransitionAnimator, state as AnimTarget, extra as TransitionInfo, completion, 8)
        coroutine.receiver = value
        return coroutine
      }
      9 -> return ProfileRestoreCoroutine(target as ProgressConfig, state as BinaryFunction, extra as ProgressSource, completion, 9)
      10 -> {
        val coroutine = ProfileRestoreCoroutine(target as ObservedState, state as SharedStream, extra as SourceConfig, completion, 10)
        coroutine.receiver = value
        return coroutine
      }
      11 -> return ProfileRestoreCoroutine(receiver as ObservedState, state as CollectorOwner, target as UnaryFunction, extra as ChangeHandler, completion)
      12 -> {
        val coroutine = ProfileRestoreCoroutine(target as UnaryFunction, state as AtomicReference<*>, extra as BinaryFunction, completion, 12)
        coroutine.receiver = value
        return coroutine
      }
      13 -> {
        val coroutine = ProfileRestoreCoroutine(state as RestoreViewModel, extra as Context, completion, 13)
        coroutine.receiver = value
        return coroutine
      }
      else -> return ProfileRestoreCoroutine(receiver as BackgroundWorker, target as WorkDefinition, state as ForegroundSetter, extra as Context, completion, 14)
    }
  }

  /**
   * Entry point: p1 is the lambda's argument and p2 the continuation. The branches differ only in
   * the cast applied to p1 before it is handed to create.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val caseIndex = this.caseIndex
    val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
    // Every fresh run starts from a successful Unit result, so the label-0 paths find nothing to
    // raise when they check it.
    val unit = Result.success<Any?>(UnitValue.INSTANCE)
    when (caseIndex) {
      0 -> {
        val scope = p1 as InputScope
        (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
        return suspended
      }
      1 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      2 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      3 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      4 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      5 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      6 -> {
        val command = p1 as ShareCommand
        return (create(p2 as Continuation<Any?>, command) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      7 -> {
        val scope = p1 as TaskScope
        (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
        return suspended
      }
      8 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      9 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      10 -> {
        val handle = p1 as ScopeHandle
        return (create(p2 as Continuation<Any?>, handle) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      11 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      12 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      13 -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
      else -> {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<Any?>, scope) as ProfileRestoreCoroutine).invokeSuspend(unit)
      }
    }
  }

  /**
   * Each branch checks the incoming result with ListFactory.check before it uses it. On label 0
   * the body runs from the start. On a resume, res carries the outcome of the call that suspended,
   * and the body continues after that call.
   */
  override fun invokeSuspend(res: Result<Any?>): Any? {
    // A failed Result is turned into a plain value through ListFactory.failure, so the checks
    // below receive a single object on every path.
    val result = res.getOrElse { ListFactory.failure(it) }
    val caseIndex = this.caseIndex
    val unit = UnitValue.INSTANCE
    val extra = this.extra
    val state = this.state
    val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
    when (caseIndex) {
      0 -> {
        // Runs a ScopedTask built from the four slots through CoroutineRunner.run. After it
        // finishes, whether directly or on resume, the body calls
        // ExceptionHelpers.standaloneCapitalization and returns null.
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            // Any label other than 0 or 1 means the object was resumed without being started
            // through invoke.
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          val appsPickerFactory = receiver as InputScope
          val launcher = target as UnaryFunction
          val maybeProfile = state as ContentScope
          val contentCallback = extra as ContentCallback
          val task = ScopedTask(appsPickerFactory, launcher, maybeProfile, contentCallback, null, 0)
          label = 1
          if (CoroutineRunner.run(task, this) === suspended) {
            return suspended
          }
        }
        ExceptionHelpers.standaloneCapitalization()
        return null
      }
      1 -> {
        // Animates the swipe state toward receiver unless that value is already its target. It
        // then passes the settled value to the callback stored in the extra holder, if there is
        // one.
        val swipeState = target as SwipeState
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          if (ColorUtil.equalsNullable(receiver, swipeState.targetValue.value)) {
            // When the requested value is already the target, the body ends here and the callback
            // is not called.
            return unit
          }
          val animatedState = target as SwipeState
          val newTarget = receiver
          val targetHolder = state as ValueState
          val targetHandle = PropertyHandles.DEFAULT
          val targetValue = targetHolder.value as TargetValue
          label = 1
          if (SwipeState.animateToDefault(animatedState, newTarget, targetValue, null, this, 12) === suspended) {
            return suspended
          }
        }
        // The callback is read only after the animation, on both the direct and the resumed path,
        // so it reflects the holder's value at completion.
        val callbackHolder = extra as ValueState
        val callbackHandle = PropertyHandles.DEFAULT
        val callback = callbackHolder.value as UnaryFunction?
        if (callback != null) {
          callback.invoke(swipeState.settledValue())
        }
        return unit
      }
      2 -> {
        // Captures an image of the requested area through the handler and session, then hands the
        // captured area to the Consumer as a platform Rect.
        val currentLabel = label
        val captured: Any?
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
          // On resume, the captured PixelRect arrives as the result of the suspended capture.
          captured = result
        } else {
          ListFactory.check(result)
          val handler = receiver as ScrollCaptureHandler
          val session = target as ScrollCaptureSession
          val rect = state as Rect
          val left = rect.left
          val top = rect.top
          val right = rect.right
          val bottom = rect.bottom
          // Copies the platform Rect's edges, so a rect of (0, 0, 1080, 600) becomes PixelRect(0,
          // 0, 1080, 600).
          val area = PixelRect(left, top, right, bottom)
          label = 1
          captured = ScrollCaptureHandler.captureImage(handler, session, area, this)
          if (captured === suspended) {
            return suspended
          }
        }
        val capturedArea = captured as PixelRect
        (extra as Consumer<Any?>).accept(RectConversions.toPlatformRect(capturedArea))
        return unit
      }
      3 -> {
        // Waits until ConstraintAwaiter reports the work's constraints as unmet. The returned
        // number is stored as the stop reason, and then the future is cancelled.
        val currentLabel = label
        val awaited: Any?
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
          awaited = result
        } else {
          ListFactory.check(result)
          val tracker = receiver as ConstraintsMonitor
          val workSpec = target as WorkDefinition
          label = 1
          awaited = ConstraintAwaiter.awaitUnmet(tracker, workSpec, this)
          if (awaited === suspended) {
            return suspended
          }
        }
        val stopReason = (awaited as Number).toInt()
        (state as AtomicInteger).set(stopReason)
        (extra as CancellableFuture).cancel(true)
        return unit
      }
      4 -> {
        // Runs the delegate worker under constraint tracking and returns runWorker's result as is.
        // That result includes COROUTINE_SUSPENDED, so this branch needs no separate suspend
        // check. On resume with label 1, the result is returned as the outcome.
        val currentLabel = label
        val outcome: Any?
        if (currentLabel != 0) {
          if (currentLabel == 1) {
            ListFactory.check(result)
            outcome = result
          } else {
            // Unlike the other cases, a bad label still falls through to the final return, which
            // yields null.
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ListFactory.check(result)
          val worker = receiver as ConstraintTrackingWorker
          val delegate = target as BackgroundWorker
          val tracker = state as ConstraintsMonitor
          val workSpec = extra as WorkDefinition
          label = 1
          outcome = ConstraintTrackingWorker.runWorker(worker, delegate, tracker, workSpec, this)
        }
        return outcome
      }
      5 -> {
        // Runs a mutation under the controller's lock with isRunning set. Afterwards, on success
        // or failure alike, it clears isRunning, releases the signal and clears isPending. A
        // CancellationException is passed to release, any other Throwable releases with null, and
        // both are rethrown.
        val controller = target as ScrollController
        val signal = controller.signal
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ListFactory.check(result)
          } catch (e: CancellationException) {
            controller.isRunning = false
            signal.release(e)
            controller.isPending = false
            throw e
          } catch (e: Throwable) {
            controller.isRunning = false
            signal.release(null)
            controller.isPending = false
            throw e
          }
        } else {
          ListFactory.check(result)
          // The receiver scope's job is put into the task, so the mutation block is given the
          // caller's job.
          val job = ListFactory.jobOf((receiver as TaskScope).coroutineContext)
          val mutated = try {
            controller.isRunning = true
            val lock = controller.mutationLock
            val priority = MutationPriority.Default
            val block = state as MutationBlock
            val input = extra as MutationInput
            val task = ScopedTask(block, controller, input, job, null, 1)
            label = 1
            // Runs with the Default priority. Any returned value other than COROUTINE_SUSPENDED
            // continues straight to finish.
            lock.mutate(priority, task, this)
          } catch (e: CancellationException) {
            controller.isRunning = false
            signal.release(e)
            controller.isPending = false
            throw e
          } catch (e: Throwable) {
            controller.isRunning = false
            signal.release(null)
            controller.isPending = false
            throw e
          }
          if (mutated === suspended) {
            return suspended
          }
        }
        // finish runs only after the mutation has completed, whether it completed directly or on
        // resume.
        try {
          signal.finish()
        } catch (e: CancellationException) {
          controller.isRunning = false
          signal.release(e)
          controller.isPending = false
          throw e
        } catch (e: Throwable) {
          controller.isRunning = false
          signal.release(null)
          controller.isPending = false
          throw e
        }
        // The success cleanup follows the same order as the failure paths: isRunning false,
        // release, then isPending false.
        controller.isRunning = false
        signal.release(null)
        controller.isPending = false
        return unit
      }
      6 -> {
        // Dispatches on the ShareCommand ordinal. Ordinal 0 collects the upstream flow into the
        // shared stream, and ordinal 1 does nothing. Ordinal 2 clears the replay when extra is the
        // NoValueMarker and offers extra otherwise. Any other ordinal calls noBranchMatched and
        // returns null.
        val sharedStream = state as SharedStream
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          val ordinal = (receiver as ShareCommand).ordinal
          if (ordinal == 0) {
            val upstream = target as DataFlow
            label = 1
            if (upstream.collect(sharedStream, this) === suspended) {
              return suspended
            }
          } else if (ordinal != 1) {
            if (ordinal != 2) {
              ExceptionHelpers.noBranchMatched()
              return null
            }
            if (extra === NoValueMarker.INSTANCE) {
              sharedStream.clearReplay()
            } else {
              sharedStream.offer(extra)
            }
          }
        }
        return unit
      }
      7 -> {
        // The loop has no exit, so the body ends only through an exception or cancellation. Step 0
        // awaits a frame with a FrameStep over the box. Step 1 waits for the first observed value
        // that matches the predicate, but only when the box is 0. Step 2 returns to step 0.
        val currentLabel = label
        val box: FloatBox
        val scope: TaskScope
        var step: Int
        if (currentLabel != 0) {
          if (currentLabel != 1 && currentLabel != 2) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          box = target as FloatBox
          scope = receiver as TaskScope
          ListFactory.check(result)
          // The resumed label is reused as the loop step. Label 1 goes on to the zero check after
          // a frame, and label 2 goes back to waiting for the next frame.
          step = currentLabel
        } else {
          ListFactory.check(result)
          scope = receiver as TaskScope
          box = FloatBox()
          // The box starts at 1.0, so the zero branch is skipped until a frame step sets it to 0.
          box.value = 1.0f
          step = 0
        }
        // Keeps waiting for frames; whenever the value drops to zero, waits for the scope check first.
        while (true) {
          if (step == 0) {
            val frameState = state as ValueState
            val frameCallback = extra as FrameCallback
            val frameStep = FrameStep(frameState, frameCallback, box, scope, 4)
            // Scope and box are kept in receiver and target so that the resumed path can restore
            // them after suspension.
            receiver = scope
            target = box
            label = 1
            if (FrameAnimations.awaitFrame(frameStep, this) === suspended) {
              return suspended
            }
            step = 1
          } else if (step == 1) {
            if (box.value == 0.0f) {
              val observed = SnapshotFlows.observe(ScopeProbe(19, scope))
              val predicate = MatchPredicate(2, null)
              receiver = scope
              target = box
              label = 2
              if (CoroutineRunner.firstMatching(observed, predicate, this) === suspended) {
                return suspended
              }
            }
            step = 2
          } else {
            step = 0
          }
        }
      }
      8 -> {
        // When the animator's current target differs from the goal, a pending transition is run as
        // a SnapTransition in the animator's run context, and with no pending transition the body
        // finishes at once. When the target already equals the goal, progress is animated from its
        // current value to 0 through ProgressUpdater.
        val goal = state as AnimTarget
        val animator = target as TransitionAnimator
        val currentLabel = label
        if (currentLabel == 0) {
          ListFactory.check(result)
          val scope = receiver as TaskScope
          val currentTarget = animator.currentTarget
          val progress = animator.progress
          if (!ColorUtil.equalsNullable(currentTarget.value, goal)) {
            label = 1
            val pending = animator.pendingTransition
            val outcome: Any? = if (pending == null) {
              unit
            } else {
              val switched = CoroutineLauncher.suspendAndCollect(animator.runContext, SnapTransition(pending, animator, goal, null), this)
              // Any result of the switch other than COROUTINE_SUSPENDED is replaced by unit.
              if (switched !== suspended) unit else switched
            }
            if (outcome === suspended) {
              return suspended
            }
          } else {
            // Converts nanoseconds to milliseconds, and the tween length scales this by the
            // current progress. For example, 300,000,000 ns gives 300 ms, and a progress of 0.5
            // then gives a 150 ms tween.
            val durationMillis = ((extra as TransitionInfo).durationNanos.value as Number).toLong() / 1000000L
            val start = progress.floatValue()
            val spec = AnimationSpecs.tweenDefault((progress.floatValue() * durationMillis).toInt(), 6, null)
            val updater = ProgressUpdater(scope, animator, goal)
            label = 2
            if (FrameAnimations.animateDefault(start, 0.0f, spec, updater, this, 4) === suspended) {
              return suspended
            }
          }
        } else {
          if (currentLabel != 1 && currentLabel != 2) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        }
        return unit
      }
      9 -> {
        // Runs only when the config is enabled. It passes the progress channel to the collector
        // function, wrapped as a receive stream with a CollectMarker on start. After the collector
        // returns, it checks the FlagBox given to that marker.
        val currentLabel = label
        val collected: FlagBox
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          collected = receiver as FlagBox
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          if (!(target as ProgressConfig).enabled) {
            return unit
          }
          collected = FlagBox()
          val collector = state as BinaryFunction
          val channel = (extra as ProgressSource).channel as ProgressChannel
          val stream = ReceiveStream(channel, true)
          val marker = CollectMarker(collected, null, 0)
          val startStream = OnStartStream(stream, marker)
          // The FlagBox is kept in receiver so that the resumed path can read the same box.
          receiver = collected
          label = 1
          if (collector.invoke(startStream, this) === suspended) {
            return suspended
          }
        }
        // When the flag is still false after collection, the body warns and returns null instead
        // of unit.
        if (!collected.flag) {
          ArgumentChecks.warn("You must collect the progress flow")
          return null
        }
        return unit
      }
      10 -> {
        // Runs a ScopedTask over the observed state, shared stream and config inside the
        // ScopeHandle through ScopeRunner.runIn. It returns unit once that task finishes.
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          val handle = receiver as ScopeHandle
          val observed = target as ObservedState
          val sharedStream = state as SharedStream
          val config = extra as SourceConfig
          val task = ScopedTask(observed, sharedStream, config, null, 8)
          label = 1
          if (ScopeRunner.runIn(handle, task, this) === suspended) {
            return suspended
          }
        }
        return unit
      }
      11 -> {
        // Observes the state as a snapshot flow, wraps it as a stream, and collects it through a
        // DistinctCollector. That collector is seeded with a new CollectState and sits in front of
        // a ValueCollector that holds the owner, callback and handler. Unit is returned only when
        // the collection ends.
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          val observed = receiver as ObservedState
          val changes = SnapshotFlows.observe(StateReader(1, observed))
          val stream = CoroutineRunner.asStream(FlowWrapper(changes, 3))
          val owner = state as CollectorOwner
          val callback = target as UnaryFunction
          val handler = extra as ChangeHandler
          val collector = ValueCollector(owner, callback, handler, 3)
          label = 1
          val previous = CollectState()
          val collected = stream.collect(DistinctCollector(previous, collector, 1), this)
          if (collected === suspended) {
            return suspended
          }
        }
        return unit
      }
      12 -> {
        // Keeps the current run in the AtomicReference. It builds a value by applying target to
        // the scope, publishes a new entry with getAndSet, and cancels and joins the previous
        // entry's job if there was one. It then runs the collector on the new value. On completion
        // or failure, the reference is cleared only if it still holds this entry.
        val reference = state as AtomicReference<Any?>
        val currentLabel = label
        val entry: RunningEntry
        val outcome: Any?
        if (currentLabel != 0 && currentLabel != 1) {
          if (currentLabel != 2) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Label 2 means the collector suspended, and its outcome arrives as the result.
          entry = receiver as RunningEntry
          outcome = try {
            ListFactory.check(result)
            result
          } catch (e: Throwable) {
            // Retries while the compare-and-set fails and the reference still holds this entry. It
            // stops once another entry has replaced it, leaving that newer entry in place.
            while (!reference.compareAndSet(entry, null) && reference.get() === entry) {}
            throw e
          }
        } else {
          // Label 1 resumes after the previous job was cancelled and joined; the collector has not
          // run yet.
          if (currentLabel == 1) {
            entry = receiver as RunningEntry
            ListFactory.check(result)
          } else {
            ListFactory.check(result)
            val scope = receiver as TaskScope
            val job = ListFactory.jobOf(scope.coroutineContext)
            val produced = (target as UnaryFunction).invoke(scope)
            entry = RunningEntry(job, produced)
            // The new entry is published before the old job is cancelled, so the reference already
            // points at this run while the old one is stopped.
            val previous = reference.getAndSet(entry) as RunningEntry?
            if (previous != null) {
              val previousJob = previous.job
              receiver = entry
              label = 1
              if (ListFactory.cancelJoin(previousJob, this) === suspended) {
                return suspended
              }
            }
          }
          outcome = try {
            val collector = extra as BinaryFunction
            val value = entry.value
            receiver = entry
            label = 2
            collector.invoke(value, this)
          } catch (e: Throwable) {
            while (!reference.compareAndSet(entry, null) && reference.get() === entry) {}
            throw e
          }
          if (outcome === suspended) {
            return suspended
          }
        }
        // Clear the reference only if it still holds this entry.
        while (!reference.compareAndSet(entry, null) && reference.get() === entry) {}
        return outcome
      }
      13 -> {
        // First updates the UI state with copyDefault's second argument set to true. It then
        // restores the selected parts and starts RestoreResultTask with the outcome. After a
        // one-second wait it restarts the launcher, and finally updates the UI state again with
        // that argument false.
        val uiState = (state as RestoreViewModel).uiState
        val scope = receiver as TaskScope?
        val currentLabel = label
        val context: Context
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          context = target as Context
          ListFactory.check(result)
        } else {
          ListFactory.check(result)
          uiState.updateState(null, RestoreUiState.copyDefault(uiState.value as RestoreUiState,
              false, true, null, null, null, null, null, null, null, false, false, false, 8187))
          val current = uiState.value
          context = extra as Context
          val restoreState = current as RestoreUiState
          // Each part runs only if its toggle is on. The wallpaper depends on restoreWallpaper,
          // preferences, database and fonts depend on restoreSettings, and custom files depend on
          // restoreCustom. A null file skips that part.
          val wallpaperFile = if (restoreState.restoreWallpaper) restoreState.wallpaperFile else null
          val restoreSettings = restoreState.restoreSettings
          val prefsFile = if (restoreSettings) restoreState.prefsFile else null
          val databaseFile = if (restoreSettings) restoreState.databaseFile else null
          val fontFiles = if (restoreSettings) restoreState.fontFiles else null
          val customFiles = if (restoreState.restoreCustom) restoreState.customFiles else null
          // Copy the backed-up files over the launcher's own data, then apply the wallpaper.
          val restored = try {
            // The preferences target sits in shared_prefs beside the files directory, because the
            // parent of filesDir is the app's data directory.
            val prefsDir = context.filesDir.parent + "/shared_prefs/"
            val prefsTarget = File(prefsDir, "projekt.launcher_preferences.xml")
            if (prefsFile != null) {
              FileCopy.copy(prefsFile, prefsTarget)
            }
            // Each backed-up font is matched to a target by its name without the extension. For
            // example, primary_font.otf matches primary_font.ttf and is copied over it. Fonts with
            // no matching name are skipped.
            if (fontFiles != null && fontFiles.size != 0) {
              val primaryFont = File(context.filesDir, "primary_font.ttf")
              val secondaryFont = File(context.filesDir, "secondary_font.ttf")
              val fontTargets = arrayOf(primaryFont, secondaryFont, File(context.filesDir, "smartspace_font.ttf"))
              for (fontFile in fontFiles) {
                var match: File? = null
                for (candidate in fontTargets) {
                  var name = fontFile.name
                  // The last dot marks the extension; -1 means there is no dot, and the whole name
                  // is compared.
                  val dot = TextSearch.lastIndexOfDefault(6, name, ".")
                  if (dot != -1) {
                    name = name.substring(0, dot)
                  }
                  var candidateName = candidate.name
                  val candidateDot = TextSearch.lastIndexOfDefault(6, candidateName, ".")
                  if (candidateDot != -1) {
                    candidateName = candidateName.substring(0, candidateDot)
                  }
                  if (name == candidateName) {
                    match = candidate
                    break
                  }
                }
                if (match != null) {
                  FileCopy.copy(fontFile, match)
                }
              }
            }
            if (customFiles != null && customFiles.size != 0) {
              // prepare runs once before any custom file is copied, and each file is copied to the
              // target for its own name.
              CustomStorage.prepare(context, true)
              for (customFile in customFiles) {
                FileCopy.copy(customFile, CustomFiles.target(customFile.name))
              }
            }
            val activeSet = App.listeners
            // The path comes from the launcher database's helper, and a null or empty path skips
            // the database step.
            val databasePath = AppComponents.get().launcherDatabase().helper().databaseName()
            // When the path is non-empty and databaseFile is set, the current database and its
            // SQLite -shm and -wal side files are deleted. The deleted side files cannot be
            // applied to the copied-in file.
            if (databaseFile != null && databasePath != null && databasePath.length != 0) {
              val databaseTarget = File(databasePath)
              databaseTarget.delete()
              File(databasePath + "-shm").delete()
              File(databasePath + "-wal").delete()
              if (databaseFile != null) {
                FileCopy.copy(databaseFile, databaseTarget)
              }
            }
            val bitmap: Bitmap?
            if (wallpaperFile == null) {
              bitmap = null
            } else {
              // The stream is closed on both paths: through closeFinally when decoding throws, and
              // with close after a successful decode.
              val stream = FileInputStream(wallpaperFile)
              bitmap = try {
                BitmapFactory.decodeStream(stream)
              } catch (e: Throwable) {
                CoroutineLauncher.closeFinally(stream, e)
                throw e
              }
              stream.close()
            }
            // A decode that yields null leaves the wallpaper unchanged.
            if (bitmap != null) {
              WallpaperManager.getInstance(context).setBitmap(bitmap)
            }
            true
          } catch (e: Exception) {
            Log.e("Restore", "Restore profile error", e)
            false
          }
          val dispatchers = Dispatchers
          // Starts the result task in the receiver scope on the main dispatcher with the restore
          // outcome and the context.
          CoroutineLauncher.newCoroutineWithDefaults(scope!!, dispatchers.Main, 0,
              RestoreResultTask(restored, context, null), 2)
          // Receiver is cleared, and context is kept in target because it is the only value the
          // resumed path needs.
          receiver = null
          target = context
          label = 1
          // Waits one second; the label 1 path resumes below with context taken from target.
          if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        }
        // The restart and the final UI update run on both the direct and the resumed path,
        // whatever the restore outcome was.
        com.android.launcher3.Utilities.restartLauncher(context)
        uiState.updateState(null, RestoreUiState.copyDefault(uiState.value as RestoreUiState,
            false, false, null, null, null, null, null, null, null, false, false, false, 8187))
        return unit
      }
      else -> {
        // Awaits the worker's foreground info and warns and returns null if there is none.
        // Otherwise it submits a ForegroundTask to the updater's serial executor and awaits the
        // resulting future.
        val workSpec = target as WorkDefinition
        val worker = receiver as BackgroundWorker
        val currentLabel = label
        val info: Any?
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            // Label 2 resumes after the foreground update, and its result is returned unchanged.
            if (currentLabel == 2) {
              ListFactory.check(result)
              return result
            }
            ArgumentChecks.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ListFactory.check(result)
          info = result
        } else {
          ListFactory.check(result)
          val infoFuture = worker.foregroundInfoFuture()
          label = 1
          // Label 1 is set first, so a suspended await resumes at the null check below with the
          // info as the result.
          info = ForegroundAwait.awaitInfo(infoFuture, worker, this)
          if (info === suspended) {
            return suspended
          }
        }
        val foregroundInfo = info as ForegroundDetails?
        if (foregroundInfo == null) {
          ArgumentChecks.warn(TextJoin.append(StringBuilder("Worker was marked important ("),
              workSpec.workerClassName, ") but did not provide ForegroundInfo"))
          return null
        }
        val logLevel = WorkLogConfig.level
        WorkLogger.get()
        val updater = state as ForegroundSetter
        val appContext = extra as Context
        val workId = worker.params.id
        val serialQueue = updater.taskExecutor.serialExecutor as SerialQueue
        val task = ForegroundTask(updater, workId, foregroundInfo, appContext, 2)
        // Wraps the task for the serial queue and turns it into a future. FutureAwait suspends on
        // that future, and its value or COROUTINE_SUSPENDED becomes the body's return.
        val future = CoreUtils.futureOf(ExecutorFutureTask(0, serialQueue, task))
        label = 2
        return FutureAwait.await(future, this)
      }
    }
  }
}

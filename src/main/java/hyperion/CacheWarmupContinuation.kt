/*
 * Runs one of ten small suspend bodies inside a single continuation class, with the body picked by
 * the fixed variant value from the constructor. The caller first goes through create or invoke,
 * which builds a fresh instance carrying the same variant and argument, and then calls
 * invokeSuspend. Each body is a two-state machine driven by label. In state 0 it casts argument to
 * the type that body expects and starts one suspending call, returning COROUTINE_SUSPENDED if that
 * call suspends. When the continuation is resumed, invokeSuspend runs again in state 1 and
 * finishes without repeating the work.
 */
package hyperion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.work.CoroutineWorker
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import projekt.launcher.App
import projekt.launcher.views.CustomScrimView

// One suspend block class shared by several call sites; [variant] selects the body that runs.
class CacheWarmupContinuation : SuspendLambdaBase, TwoArgFunction {
   /**
    * Resume state for invokeSuspend: 0 means the body has not started, and 1 means its one
    * suspending call is in flight. Every branch reports an error and returns null for any other
    * value.
    */
   @JvmField
   var label: Int = 0

   /**
    * Fixed at construction and never reassigned; both create and invokeSuspend branch on it.
    * Values 0 to 8 have their own branches, and anything else runs the else branch.
    */
   @JvmField
   val variant: Int

   /**
    * Input object for the body, cast to a type that depends on the variant (a flow, a worker, a
    * view, a task and so on). A wrong type fails with ClassCastException only when the body
    * starts.
    */
   @JvmField
   var argument: Any? = null

   /**
    * The arity-based constructor always yields variant 8, and argument stays null until create
    * fills it in.
    */
   constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
      this.variant = 8
   }

   /**
    * Passes arity 2 to the base class whatever the variant is, matching the two-argument invoke.
    */
   constructor(argument: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
      this.variant = variant
      this.argument = argument
   }

   /**
    * Builds the instance that actually runs. Variants 0 to 7 copy this.argument and ignore value.
    * Variant 8 stores value as the new argument instead. Any other variant, such as 12 or -1,
    * produces a variant 9 instance, which invokeSuspend also routes to its else branch.
    */
   public override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
      // The original instance is never run itself, so its label stays 0 and each call gets its own
      // state.
      when (this.variant) {
         0 -> {
            val i = 5 xor 0
            return CacheWarmupContinuation(this.argument, completion, 0)
         }
         1 -> return CacheWarmupContinuation(this.argument, completion, 1)
         2 -> return CacheWarmupContinuation(this.argument, completion, 2)
         3 -> return CacheWarmupContinuation(this.argument, completion, 3)
         4 -> return CacheWarmupContinuation(this.argument, completion, 4)
         5 -> return CacheWarmupContinuation(this.argument, completion, 5)
         6 -> return CacheWarmupContinuation(this.argument, completion, 6)
         7 -> return CacheWarmupContinuation(this.argument, completion, 7)
         8 -> {
            val continuation = CacheWarmupContinuation(2, completion)
            continuation.argument = value
            return continuation
         }
         else -> return CacheWarmupContinuation(this.argument, completion, 9)
      }
   }

   /**
    * Starts the body right away. It creates a fresh instance with value as the second argument,
    * which only variant 8 reads, and passes a success Unit as the first resume value. The return
    * is either the body's result or COROUTINE_SUSPENDED.
    */
   public override fun invoke(value: Any?, completion: Any?): Any? {
      return (this.create(completion as Continuation<Any?>?, value) as CacheWarmupContinuation).invokeSuspend(Result.success(UnitValue.INSTANCE))
   }

   public override fun invokeSuspend(res: Result<Any?>): Any? {
      // A failed Result is unwrapped into whatever ResultUtils.failure returns, so both the start
      // path and the resume path pass one plain value to ResultUtils.checkFromToIndex.
      val result = res.getOrElse { ResultUtils.failure(it) }
      // Every branch follows the same pattern, so a new variant needs a matching case in create as
      // well, or it will be rebuilt as variant 9.
      when (this.variant) {
         0 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val appSet = App.listeners
               val flow = LauncherUtils.reservedParamNames(PrefsHolder.provider().scope)
               val lifecycleRef = (this.argument as ModifierSource).getLifecycleRef()
               val stage = Lifecycle.State.CREATED
               // flowWithLifecycle collects the flow only while the lifecycle is at least CREATED.
               // It cancels collection when the state drops below that and restarts it when the
               // state comes back.
               val bound = flow.flowWithLifecycle(lifecycleRef, stage)
               val collector = FlowSink.INSTANCE
               // label is set before the suspending call because a resumption re-enters
               // invokeSuspend. Without this, the resumed call would start the collection a second
               // time instead of finishing.
               this.label = 1
               if (bound.collect(collector, this) === suspended) {
                  return suspended
               }
            }
            // Reached both when collection completes without suspending and when it resumes in
            // state 1.
            return UnitValue.INSTANCE
         }
         1 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            var value = result
            val state = this.label
            if (state != 0) {
               if (state == 1) {
                  ResultUtils.checkFromToIndex(value)
               } else {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  value = null
               }
            } else {
               ResultUtils.checkFromToIndex(value)
               val worker = this.argument as CoroutineWorker
               this.label = 1
               // Unlike most variants, this one returns the worker's doWork result itself, either
               // straight away or as the resumed value in state 1.
               value = suspend { worker.doWork() }.startCoroutineUninterceptedOrReturn(this)
               if (value === suspended) {
                  return suspended
               }
            }
            return value
         }
         2 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val events = AppState.events
               // IndexedCollector is built here with 0 and the scrim view; variant 6 builds it
               // with 5 and a holder.
               val collector = IndexedCollector(0, this.argument as CustomScrimView)
               this.label = 1
               if (events.collect(collector, this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
         3 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val flow = this.argument as Flow<*>
               this.label = 1
               // All flows collected by variant 3 feed the one shared SharedCollectors.DEFAULT
               // collector.
               if (flow.collect(SharedCollectors.DEFAULT, this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
         4 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val task = this.argument as PendingTask
               this.label = 1
               // execute receives this continuation, so a suspended task resumes this body in
               // state 1, which returns Unit.
               if (task.execute(this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
         5 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            var value = result
            val state = this.label
            if (state != 0) {
               if (state == 1) {
                  ResultUtils.checkFromToIndex(value)
               } else {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  value = null
               }
            } else {
               ResultUtils.checkFromToIndex(value)
               val query = this.argument as PendingTask
               this.label = 1
               // Variant 5 returns the awaited query value to the caller, while variant 4 runs the
               // same argument type through execute and returns Unit.
               value = CollectionsCompat.awaitQuery(query, this)
               if (value === suspended) {
                  return suspended
               }
            }
            return value
         }
         6 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val holder = this.argument as ResourceHolder2
               val chain = holder.chain
               val collector = IndexedCollector(5, holder)
               this.label = 1
               if (chain.collect(collector, this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
         7 -> {
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            var value = result
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(value)
            } else {
               ResultUtils.checkFromToIndex(value)
               val registry = EntryRegistry.INSTANCE
               this.label = 1
               // In state 1, value is the resumed result, so both paths reach the Map cast below
               // with the loaded entries.
               value = registry.loadEntries(this)
               if (value === suspended) {
                  return suspended
               }
            }
            // An empty map returns Unit, and a non-empty one throws after reading its first value.
            val iterator = (value as Map<*, *>).values.iterator()
            if (iterator.hasNext()) {
               iterator.next()
               // a non-empty result always fails here
               throw NullPointerException()
            }
            return UnitValue.INSTANCE
         }
         8 -> {
            // argument is cleared before suspending, so it may be null on resume
            val scope = this.argument as ProducerScope<Any?>?
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val listener = ScopeListener(scope, 1)
               val listeners = AppState.listeners
               // The check and the add happen under the list's lock. Callers that lock the same
               // object cannot add an equal listener twice in between, and onAttached runs only
               // when this call actually adds the listener.
               synchronized(listeners) {
                  if (!listeners.contains(listener)) {
                     listeners.add(listener)
                     listener.onAttached()
                  }
               }
               // The detach action is built around the same listener object that was registered
               // above.
               val detach = DetachAction(11, listener)
               this.argument = null
               this.label = 1
               // Suspends until the producer scope is closed, handing over the detach action built
               // from the listener.
               if (ScopeSupport.suspendUntilClosed(scope, detach, this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
         else -> {
            // Runs for variant 9 and for any other unmatched variant value.
            val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.checkFromToIndex(result)
            } else {
               ResultUtils.checkFromToIndex(result)
               val source = this.argument as CacheSource
               this.label = 1
               // The source is awaited only for completion, and its result is dropped in favour of
               // Unit.
               if (source.pathsCanInterpolate(this) === suspended) {
                  return suspended
               }
            }
            return UnitValue.INSTANCE
         }
      }
   }
}

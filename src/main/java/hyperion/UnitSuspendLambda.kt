/*
 * Implements a one-argument suspend lambda as a hand-written state machine: invoke builds a fresh
 * instance bound to the given completion and starts it with a Unit result, and invokeSuspend
 * chooses each step from label.
 */
package hyperion

import kotlin.Result
import kotlin.coroutines.Continuation

class UnitSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion), Function1<Continuation<Any?>, Any?> {

        @JvmField
        var label = 0

        constructor() : this(1, null)

        /**
         * Starts a new instance rather than this one, so label begins at 0, and the returned Unit
         * is not the body's outcome.
         */
        override fun invoke(completion: Continuation<Any?>): Any {
            UnitSuspendLambda(1, completion).invokeSuspend(Result.success(Unit))
            return Unit
        }

        override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            val switch = this.label

            return when (switch) {
                0 -> {
                    `$result`.getOrThrow()
                    this.label = 1
                    // always throws NullPointerException
                    null!!
                }
                // On label 1, any failure carried by the result is rethrown; otherwise the lambda
                // finishes with Unit.
                1 -> {
                    `$result`.getOrThrow()
                    return Unit
                }
                else -> {
                    ArgumentChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
}

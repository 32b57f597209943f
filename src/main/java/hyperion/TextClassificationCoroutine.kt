/*
 * A two-argument suspend lambda that takes a TextClassifier and a continuation and classifies the
 * captured text with it. invoke builds a fresh copy through create, with the classifier stored in
 * result, and then runs invokeSuspend on it. That method is a resumable state machine driven by
 * label: state 0 calls TextClassifierCall.classifyText with the captured detector, text and
 * timeout, passing itself as the continuation.
 */
package hyperion

import kotlin.Result
import kotlin.coroutines.Continuation

import android.view.textclassifier.TextClassifier

// Suspend lambda that receives a TextClassifier and classifies the captured text with it.
class TextClassificationCoroutine(
    @JvmField val timeoutMillis: Long,
    completion: Continuation<Any?>?,
    @JvmField val detector: TextClassifierCall,
    @JvmField val text: CharSequence,
) : SuspendLambdaBase(2, completion), BinaryFunction {

    // Argument the lambda was created with; used as the classifier once resumed.
    @JvmField
    var result: Any? = null

    /**
     * Resume point: 0 before the classifier call, 1 after it. Any other value rejects resumption.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, ExceptionHelpers.asTextClassifier(p1)) as TextClassificationCoroutine)
            .invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        // A failed resume result is kept as a failure value so that throwOnFailure rethrows it in
        // either state.
        val result = res.getOrElse { ResultUtils.failure(it) }
        var `$label`: Int = label
        val `$result` = result
        val `$this` = this as Continuation<Any?>
        when (`$label`) {
            0 -> {
                ResultUtils.throwOnFailure(`$result`)
                val classifier = ExceptionHelpers.asTextClassifier(this.result)
                `$label` = 1
                // Label is saved before the call so that a later resume enters state 1 instead of
                // classifying again.
                label = `$label`
                if (TextClassifierCall.classifyText(
                        detector,
                        text,
                        timeoutMillis,
                        classifier,
                        `$this`,
                    ) === CoroutineSuspend.COROUTINE_SUSPENDED
                ) {
                    // Suspension passes up to the caller, and the classifier's outcome arrives
                    // later through resume.
                    return CoroutineSuspend.COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultUtils.throwOnFailure(`$result`)
            }

            else -> {
                ArgumentChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(body: Continuation<*>, result: Any?): Continuation<*> {
        val c = TextClassificationCoroutine(
            timeoutMillis, body as Continuation<Any?>, detector, text,
        )
        // The new instance keeps the invoke argument, which state 0 reads as the classifier.
        c.result = result
        return c
    }
}

package hyperion

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DataStore's migration run, the transform CoroutineLauncher.forEachSuspended hands to the
 * initializer: each migration of [migrations] that wants the data migrates it in turn, and each
 * one that ran leaves its clean-up in [steps], to run once the data is stored.
 */
class CollectStepsBlock(
    @JvmField val migrations: List<Any?>,
    @JvmField val steps: MutableList<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    private var data: Any? = null
    private var label = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        CollectStepsBlock(migrations, steps, completion).also { it.data = value }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<Any?>?, first) as CollectStepsBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return suspend { migrate(data) }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun migrate(start: Any?): Any? {
        var current = start
        for (item in migrations) {
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                steps.add(SuspendStep { completion ->
                    suspend { migration.cleanUp() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
                })
                current = migration.migrate(current)
            }
        }
        return current
    }
}

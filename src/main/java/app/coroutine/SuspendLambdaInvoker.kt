package app.coroutine

import kotlinx.coroutines.CoroutineScope

/** Runs [block] with the captured [value] when invoked on a coroutine scope. */
class SuspendLambdaInvoker(
    val block: suspend (Any?) -> Any?,
    val value: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope is ignored; block always receives the captured value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        block(value)
}

/*
 * Collects a flow through NoOpCollector, either suspending the caller until the flow completes or
 * in a Job launched in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 对Flow进行简单的收集操作，丢弃所有值
 */
suspend fun Flow<*>.awaitCollect() {
    collect(NoOpCollector)
}

fun <T> Flow<T>.launchCollect(scope: CoroutineScope) : Job {
    return scope.launch {
        awaitCollect()
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal object CountdownFlows {
    /**
     * 倒计时流
     * @param count 倒计时总数
     * @param intervalMillis 毫秒
     * @param scope CoroutineScope
     * @param onTick 每次倒计时调用
     * @param onStart 倒计时开始调用
     * @param onFinish 倒计时结束调用
     * @return Job cancel job 取消倒计时
     */
    @JvmStatic
    fun countdown(
        count: Int,
        intervalMillis: Long,
        scope: CoroutineScope,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {

        // 建立一个倒计时数字流
        return flow {
            // Emits count + 1 values ending at 0, so count 3 ticks 3, 2, 1, 0. A negative count
            // emits nothing, and only onStart and onFinish run.
            for (i in count downTo 0) {
                emit(i)
                // The delay also follows the final 0, so onFinish runs one interval after the last
                // tick. Cancelling the job also reaches onFinish.
                delay(intervalMillis)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                // 倒计时开始时回调
                onStart?.invoke()
            }
            .onCompletion {
                // 倒计时结束时回调
                onFinish?.invoke()
            }
            .onEach {
                // 每次倒计时调用一次
                onTick?.invoke(it)
            }
            .launchIn(scope)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger as LogUtils

/**
 * Calls onTick on the main thread every interval ms after an initial delay ms, until cancelJob or
 * destroy.
 */
class PeriodicTimer(private val interval: Long, private val delay: Long) {

    /** [name] tells this timer's ticks apart in the log. */
    constructor(interval: Long, delay: Long, name: String) : this(interval, delay) {
        this.name = name
    }

    private var name: String = ""

    private var active: Boolean = false
    private var paused: Boolean = false

    private var job: Job? = null
    private var onTick: (() -> Unit)? = null

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    fun destroy() {
        LogUtils.debugTagged(" 定时任务销毁: ")
        cancelJob()
        // Once the scope is cancelled, a later start launches a job that never runs, so the
        // instance cannot be reused.
        scope.cancel()
    }

    fun start(onTick: () -> Unit) {
        // Cancels any earlier loop first so only one loop ticks at a time.
        cancelJob()
        active = true
        paused = false
        this.onTick = onTick
        job = scope.launch {
            delay(delay)
            while (active) {
                if (paused) {
                    delay(interval)
                    continue
                }
                // The next wait starts only after the callback returns, so the real period is
                // interval plus the callback time.
                withContext(Dispatchers.Main) {
                    LogUtils.debugTagged("${interval}，定时任务执行中: ")
                    this@PeriodicTimer.onTick?.invoke()
                }
                delay(interval)
            }
        }
    }

    fun cancelJob() {
        active = false
        paused = false
        job?.cancel()
        job = null
    }

    /** Skips the ticks until [start] with an owner resumes them; the loop keeps its timing. */
    fun pause() {
        paused = true
    }

    /**
     * Resumes the ticks after [pause] (a screen's onResume), or starts the loop again with the last
     * callback after [cancel]; before the first start { } it does nothing.
     */
    fun resume(owner: LifecycleOwner) {
        LogUtils.debugTagged("$name 定时任务恢复: ${owner.lifecycle.currentState}")
        if (job?.isActive == true) {
            paused = false
        } else {
            onTick?.let { start(it) }
        }
    }

    /** Stops the loop; [start] can run it again. */
    fun cancel() = cancelJob()
}

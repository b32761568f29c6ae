/*
 * Counts down inside a coroutine launched in the caller's scope, then runs the finish action.
 * start always cancels the running count first, so at most one job per timer is counting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the finish action once millis have passed, counted in steps of interval ms, in the scope
 * given to start. The action is read when the time is up, so it may be set after start. cancel
 * stops the count without running it.
 */
class CountDownTimer(private val millis: Long, private val interval: Long) {

    private var job: Job? = null
    private var onFinish: (() -> Unit)? = null

    fun setOnFinish(onFinish: (() -> Unit)?) {
        this.onFinish = onFinish
    }

    fun start(scope: CoroutineScope) {
        cancel()
        // Tied to the scope: if the scope is cancelled, the job stops at its current delay and
        // onFinish does not run.
        job = scope.launch {
            var left = millis
            while (left > 0) {
                // The last step waits only for what is left. For example, millis 2500 with
                // interval 1000 waits 1000, 1000, then 500.
                delay(minOf(interval, left))
                left -= interval
            }
            // Runs on the scope's dispatcher and reads whichever action is set at that moment.
            onFinish?.invoke()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}

/*
 * addTask registers each task together with a one-shot latch keyed by its class. start orders the
 * tasks through a dependency graph and runs each on its executor or inline; finish waits on the
 * latches. The latches, not the sort order alone, make a task wait for dependencies that run on
 * other threads.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * One piece of start-up work. A task runs after the tasks that [dependencies] names, on
 * [executor], or on the thread that starts the chain when that is null.
 */
abstract class InitTask {

    open fun dependencies(): MutableList<Class<out InitTask>> = mutableListOf()

    open fun executor(): ExecutorService? = null

    abstract fun run()

    /** A task that only the main process needs is skipped in the others. */
    open fun isMainProcessOnly(): Boolean = true
}

/**
 * Runs the added [InitTask]s in an order that respects their dependencies (DirectedGraph's
 * topological sort; a cycle throws). [finish] waits until every started task has run.
 */
class StartupChain private constructor(private val context: Context) {

    class Builder {
        private var context: Context? = null

        fun setContext(context: Context): Builder = apply { this.context = context }

        /**
         * Throws IllegalStateException when setContext was never called.
         */
        fun build(): StartupChain = StartupChain(checkNotNull(context) { "setContext first" })
    }

    private val tasks = mutableListOf<InitTask>()
    private val done = HashMap<Class<out InitTask>, CountDownLatch>()

    fun addTask(task: InitTask) {
        tasks.add(task)
        done[task.javaClass] = CountDownLatch(1)
    }

    fun start() {
        val index = tasks.withIndex().associate { (i, task) -> task.javaClass to i }
        val graph = DirectedGraph(tasks.size)
        // Each edge runs from a dependency to the task that needs it, so the sort puts
        // dependencies first. A dependency that was never added gets no edge and, having no latch,
        // is not waited for.
        tasks.forEachIndexed { i, task ->
            task.dependencies().forEach { dependency -> index[dependency]?.let { graph.addEdge(it, i) } }
        }
        val mainProcess = ProcessNameHelper.isMainProcess(context)
        for (i in graph.topologicalSort()) {
            val task = tasks[i]
            if (task.isMainProcessOnly() && !mainProcess) {
                // A skipped task still counts its latch down; otherwise its dependents and finish
                // would wait on it.
                done.getValue(task.javaClass).countDown()
                continue
            }
            val work = Runnable {
                try {
                    task.dependencies().forEach { done[it]?.await() }
                    StartTaskLogger.logStartTask(task.javaClass.simpleName)
                    task.run()
                } finally {
                    // Counted down even if run throws, so dependents are released; the exception
                    // still propagates out of the runnable.
                    done.getValue(task.javaClass).countDown()
                }
            }
            // An inline task blocks the starting thread until its dependencies on other executors
            // have finished.
            task.executor()?.execute(work) ?: work.run()
        }
    }

    /** Waits, ten seconds at the most, until every task has run. */
    fun finish() {
        // The result of await is ignored, so finish returns the same way whether a task finished
        // or timed out.
        done.values.forEach { it.await(10, TimeUnit.SECONDS) }
    }

    companion object {
        val builder: Builder
            get() = Builder()
    }
}

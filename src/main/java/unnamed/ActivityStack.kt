package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

/**
 * Tracks only what is passed to addActivity; entries stay referenced until removeActivity or a
 * finish call. The last added counts as top.
 */
object ActivityStack {

    /**
     * Activity 堆栈
     */
    private val activities: MutableList<Activity> = mutableListOf()

    /**
     * 从上下文中获取 Activity
     *
     * @param context 上下文
     * @return 上下文中的 Activity 对象，获取不到返回null
     */
    fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> {
                context
            }
            is ContextWrapper -> {
                // Unwraps nested wrappers until an Activity or a non-wrapper context, such as
                // Application, is reached.
                findActivity(context.baseContext)
            }
            else -> {
                null
            }
        }
    }

    /**
     * 结束栈中第一个指定 Class 的 Activity，并将其移出栈
     */
    fun finishActivity(clazz: Class<out Activity>) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Exact class match; subclasses of clazz are not matched.
            if (activity.javaClass == clazz) {
                // Removing through the iterator allows edits during the loop without
                // ConcurrentModificationException.
                iterator.remove()
                activity.finish()
                break
            }
        }
    }

    /**
     * 结束栈中除指定 Class 以外的所有 Activity，并将其移出栈
     */
    fun finishOtherActivities(clazz: Class<out Activity>) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Every instance of clazz is kept, duplicates included.
            if (activity.javaClass != clazz) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 查询上下文对应的页面是否处于 finishing 或 destroyed 状态
     */
    fun isFinishedOrDestroyed(context: Context): Boolean {
        // A context with no Activity behind it counts as finished.
        var finished = true
        val activity: Activity? = findActivity(context)
        if (activity != null) {
            // isDestroyed exists only from API 17.
            finished = if (Build.VERSION.SDK_INT >= 17) {
                activity.isFinishing || activity.isDestroyed
            } else {
                activity.isFinishing
            }
        }
        return finished
    }

    /**
     * 判断指定 Class 的 Activity 是否在栈中
     */
    fun containsActivity(cls: Class<out Activity>?): Boolean {
        var isExist = false
        if (null != cls) {
            for (activity in activities) {
                if (activity.javaClass == cls) {
                    isExist = true
                    break
                }
            }
        }
        return isExist
    }

    /**
     * Whether an activity of the class named [className] is in the stack; for callers that can't
     * name the class at compile time (a screen of another module, not always built).
     */
    fun containsActivity(className: String): Boolean = activities.any { it.javaClass.name == className }

    /**
     * 将Activity移出栈
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 将Activity加入栈
     */
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 获取栈顶的最后一个Activity.
     */
    fun getTopActivity(): Activity? {
        return if (activities.isNotEmpty()) {
            activities.last()
        } else null
    }

    /** The object itself, for callers that reach the stack through an instance. */
    val instance: ActivityStack get() = this

    @get:JvmName("getInstanceAlias")
    val Instance: ActivityStack get() = this

    fun finishOthers(clazz: Class<out Activity>) = finishOtherActivities(clazz)
}

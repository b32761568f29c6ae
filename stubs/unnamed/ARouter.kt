/*
 * Stand-in for the ARouter router (com.alibaba:arouter-api). The real router finds its route
 * tables by reading the APK's dex files, which this host doesn't have. Own code, only the members
 * that the app calls. Its route table, RouteTable.ROUTES, is generated at build time from the
 * @Route annotations by build/android_build.py; inject runs the target's generated-style syringe
 * (Class$$ARouter$$Autowired) for the class and each superclass.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.ISyringe

class ARouter private constructor() {

    private val providers = HashMap<String, IProvider>()

    /** The paths asked for whose screens or providers are not in the build, in order. */
    val lostRoutes: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun build(path: String): Postcard = Postcard(path)

    /** Runs the syringes of [target]'s class and superclasses, which fill its @Autowired fields. */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            val syringe = try {
                Class.forName(type.name + "\$\$ARouter\$\$Autowired")
            } catch (e: ClassNotFoundException) {
                null
            }
            (syringe?.getDeclaredConstructor()?.newInstance() as? ISyringe)?.inject(target)
            type = type.superclass
        }
    }

    /** The provider whose routed class implements [service], or null when none does. */
    fun <T> navigation(service: Class<out T>): T? {
        val path = RouteTable.ROUTES.entries.firstOrNull { (_, name) ->
            routeClass(name)?.let { service.isAssignableFrom(it) } == true
        }?.key ?: return null
        @Suppress("UNCHECKED_CAST")
        return provider(path) as T?
    }

    internal fun provider(path: String): IProvider? = synchronized(providers) {
        providers[path] ?: (routeClass(RouteTable.ROUTES[path] ?: return null)
            ?.getDeclaredConstructor()?.newInstance() as? IProvider)
            ?.also {
                it.init(AppConfig.app)
                providers[path] = it
            }
    }

    internal fun routeClass(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    companion object {
        private val instance = ARouter()

        @JvmStatic
        fun getInstance(): ARouter = instance
    }
}

/** A route being built: its path and the extras that an activity route starts with. */
class Postcard(val path: String) {

    val extras = android.os.Bundle()

    fun withString(key: String, value: String?): Postcard = apply { extras.putString(key, value) }

    fun withInt(key: String, value: Int): Postcard = apply { extras.putInt(key, value) }

    /** Starts the activity of this route, or returns its provider. */
    fun navigation(): Any? = navigation(null, -1)

    fun navigation(activity: Activity?, requestCode: Int): Any? {
        val router = ARouter.getInstance()
        val name = RouteTable.ROUTES[path]
        val type = name?.let { router.routeClass(it) }
        if (type == null) {
            // As ARouter does with a route it can't find: the route is lost, logged, not opened.
            Logger.debugTagged("No route or class built for $path", "ARouter")
            router.lostRoutes.add(path)
            return null
        }
        if (!Activity::class.java.isAssignableFrom(type)) return router.provider(path)
        val context: Context = activity ?: AppConfig.app
        val intent = Intent(context, type).putExtras(extras)
        if (activity == null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
        return null
    }
}

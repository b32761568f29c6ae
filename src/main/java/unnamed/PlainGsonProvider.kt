/*
 * Builds a default Gson, which omits null fields, and is passed to lazy as its initializer.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object PlainGsonProvider : () -> Gson {
	override fun invoke(): Gson = GsonBuilder().create()
}

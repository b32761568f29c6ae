/*
 * Builds a Gson that indents its output, and is passed to lazy to back prettyGson.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object PrettyGsonProvider : () -> Gson {
	override fun invoke(): Gson = GsonBuilder().setPrettyPrinting().create()
}

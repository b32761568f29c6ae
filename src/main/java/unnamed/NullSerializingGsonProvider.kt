/*
 * Builds a Gson that writes null fields, and is passed to lazy as its initializer.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object NullSerializingGsonProvider : () -> Gson {
	override fun invoke(): Gson = GsonBuilder().serializeNulls().create()
}

/*
 * Keeps lazily built Gson instances and serializes any value either with or without its null
 * fields.
 */
package unnamed

import com.google.gson.Gson

val plainGson = lazy(PlainGsonProvider)
val nullSerializingGson = lazy(NullSerializingGsonProvider)
val prettyGson = lazy(PrettyGsonProvider)

val gson: Gson
	get() = nullSerializingGson.value

val gsonNoNulls: Gson
	get() = plainGson.value

fun Any.toJson(includeNulls: Boolean = true): String = toGson(includeNulls).toJson(this)

/**
 * Passing true selects the serializeNulls instance, while false selects the one that omits null
 * fields.
 */
fun toGson(includeNulls: Boolean): Gson = if (includeNulls) gson else gsonNoNulls

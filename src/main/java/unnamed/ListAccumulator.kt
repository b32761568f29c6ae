package unnamed

class ListAccumulator<E> {

	companion object {
		/**
		 * A null holder gives the element itself, and a second element gives [holder, element].
		 * Later elements are appended to that same list.
		 */
		fun means(holder: Any?, element: Any?): Any? {
			if (mb.a() && element is List<*>) {
				throw AssertionError()
			}
			return toHolder(holder?.let {
				if (it is ArrayList<*>) {
					(it as ArrayList<Any?>).add(element)
					holder
				} else {
					val list = ArrayList<Any?>(4)
					list.add(it)
					list.add(element)
					list
				}
			} ?: element)
		}

		fun toHolder(holder: Any? = null): Any? = holder
	}
}

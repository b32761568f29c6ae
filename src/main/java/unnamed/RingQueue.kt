package unnamed

internal open class RingQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun enqueue(element: T) {
        elements[tail] = element
        // Wraps with a mask, so the capacity must stay a power of two: 16, then doubled each time.
        tail = (tail + 1) and elements.size - 1
        // Grows as soon as it is full, so head == tail only ever means empty.
        if (tail == head) grow()
    }

    fun isEmpty(): Boolean = head == tail

    @Suppress("UNCHECKED_CAST")
    fun dequeue(): T? = if (head == tail)
        null
    else
        elements[head].apply {
            elements[head] = null
            head = elements.size - 1 and ++head
        } as T

    // Doubles the capacity and moves the elements so that head is at index 0
    private fun grow() {
        val size = elements.size
        val newElements = arrayOfNulls<Any>(size shl 1)
        // With size 16 and head 5, slots 5..15 move to 0..10, then slots 0..4 move to 11..15, and
        // tail becomes 16.
        elements.copyInto(newElements, startIndex = head)
        elements.copyInto(newElements, size - head, endIndex = head)
        elements = newElements
        head = 0
        tail = size
    }
}

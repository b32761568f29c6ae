package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public interface SegmentHolder {
    /**
     * Both members are mutable, and segment may be null.
     */
    var segment: Segment<*>?
    var index: Int
}

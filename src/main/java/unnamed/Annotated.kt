package unnamed

import java.lang.annotation.Annotation

/**
 * Exposes Java annotation instances as a read-only list.
 */
public interface Annotated {
    /**
     * Returns the annotations that are present on this element.
     */
    public val annotations: List<Annotation>
}

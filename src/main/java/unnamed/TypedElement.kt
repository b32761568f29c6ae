package unnamed

/**
 * Adds no members; combines Declaration and AnnotatedElement under one type parameter.
 */
interface TypedElement<T> : Declaration, AnnotatedElement

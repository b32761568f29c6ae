/*
 * Declares a stateless singleton object with no members or behaviour.
 */
package unnamed

object Sentinel

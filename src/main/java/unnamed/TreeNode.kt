/*
 * Base for tree nodes; subclasses return their child nodes or null.
 */
package unnamed

abstract class TreeNode {
    abstract fun getChildren(): List<TreeNode>?
}

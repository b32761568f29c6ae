/*
 * Orders the vertices of a fixed-size directed graph so that every edge points from an earlier
 * vertex to a later one. Edges are kept as a list of successors per vertex, filled by addEdge.
 * topologicalSort reads these lists without changing them and throws when a cycle leaves vertices
 * unprocessed.
 */
package unnamed

import java.util.LinkedList
import java.util.Queue
import java.util.Vector

class DirectedGraph(private val vertexCount: Int) {
    /**
     * Vertices are the ints 0 until vertexCount, and an index outside that range throws. Duplicate
     * edges are kept, and each one adds to the in-degree once.
     */
    private val adjacency = Array(vertexCount) { ArrayList<Int>() }

    // 添加有向边 from -> to
    fun addEdge(from: Int, to: Int) {
        adjacency[from]?.add(to)
    }

    // Kahn's algorithm
    fun topologicalSort(): Vector<Int> {
        val inDegree = IntArray(vertexCount)

        // 计算每个顶点的入度
        for (u in 0 until vertexCount) {
            for (v in adjacency[u]) {
                inDegree[v]++
            }
        }

        // 将所有入度为0的顶点加入队列
        val queue: Queue<Int> = LinkedList<Int>()
        // The queue is FIFO, so the starting sources come out in ascending index order.
        for (i in 0 until vertexCount) {
            if (inDegree[i] == 0) {
                queue.add(i)
            }
        }

        // 执行拓扑排序
        val topologicalOrder = Vector<Int>()
        var visitedCount = 0

        while (!queue.isEmpty()) {
            val current = queue.poll()
            if (current != null) {
                topologicalOrder.add(current)
                for (neighbor in adjacency[current]) {
                    inDegree[neighbor]--
                    if (inDegree[neighbor] == 0) {
                        queue.add(neighbor)
                    }
                }
                visitedCount++
            }
        }

        // 检查是否存在环
        if (visitedCount != vertexCount) {
            throw IllegalStateException("Exists a cycle in the graph")
        }

        return topologicalOrder
    }
}

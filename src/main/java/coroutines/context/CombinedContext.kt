/*
 * Holds coroutine context elements as a persistent linked list. Each node holds one element, and
 * left holds everything added before it, so get searches from newest to oldest while fold visits
 * oldest first. minusKey rebuilds only the nodes above a removed element, and equals compares
 * contents node by node after matching sizes.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val left: CoroutineContext,
    @JvmField val element: Element
) : CoroutineContext, Serializable {
    /**
     * Walks left in a loop instead of recursing and returns the first match, starting from the
     * newest element. The final left that is not a CombinedContext answers the lookup itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var current = this
        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return next[key]
            }
        }
    }
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns left when this node holds the key. Otherwise it reuses this node if nothing below
     * changed, and collapses to the bare element when everything below was removed.
     */
    override fun minusKey(key: Key<*>): CoroutineContext = when {
        element[key] != null -> left
        else -> left.minusKey(key).run {
            when {
                this === left -> this@CombinedContext
                this === EmptyCoroutineContext -> element
                else -> CombinedContext(this, element)
            }
        }
    }

    /**
     * Starts at 2 to count this node's element plus the leftmost one. For example,
     * CombinedContext(CombinedContext(e1, e2), e3) moves once to the inner node and returns 3.
     */
    fun size(): Int {
        var current = this
        var size = 2
        while (true) {
            current = current.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Once sizes match, checks that each element of this chain, down to the leftmost, is exactly
     * what other returns for that element's key.
     */
    override fun equals(other: Any?) : Boolean =
        when {
            this === other -> true
            other !is CombinedContext -> false
            other.size() != size() -> false
            else -> {
                var current = this
                var result: Boolean
                while (true) {
                    result = (other[current.element.key] == current.element)
                    if (!result) break
                    val next = current.left
                    if (next !is CombinedContext) {
                        next as Element
                        result = (other[next.key] == next)
                        break
                    }
                    current = next
                }
                result
            }
        }
    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun toString() = "[${fold("", Accumulator)}]"
}

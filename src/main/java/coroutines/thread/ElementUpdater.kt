/*
 * Fold step that switches each ThreadContextElement to the context. It saves the returned old
 * value and the element in the next ThreadState slot, in fold order, and advances index.
 */
package coroutines.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val ElementUpdater = { result: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        val ctx = result.context
        val oldValue = element.updateThreadContext(ctx)
        val index = result.index
        result.values[index] = oldValue
        result.elements[index] = element
        result.index = index + 1
    }
    result
}

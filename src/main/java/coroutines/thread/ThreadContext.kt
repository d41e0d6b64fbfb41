/*
 * Switches thread-local state to a coroutine context and later undoes the switch.
 * updateThreadContext counts the ThreadContextElements, then returns a marker when there are none,
 * the element's own old value when there is one, or a ThreadState filled by ElementUpdater when
 * there are several. restoreThreadContext must receive that same value back and undoes each case
 * in its own way.
 */
package coroutines.thread

import d.s_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The result of [updateThreadContext] which holds previous values of the
 * [ThreadContextElement]s and the [CoroutineContext] itself.
 */
internal class ThreadState(
    @JvmField val context: CoroutineContext,
    size: Int
) {
    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> =
        arrayOfNulls<ThreadContextElement<Any?>>(size)

    @JvmField
    val values: Array<Any?> = arrayOfNulls<Any?>(size)

    @JvmField
    var index: Int = 0
}

@JvmField
val noThreadElements: s_2 = s_2("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, if context has [ThreadContextElement].
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldStateLocal = oldState
    // Counting starts at 0. The first ThreadContextElement turns the count into that element
    // itself, a second turns it into 2, and each further one adds 1.
    if (oldStateLocal == null) oldStateLocal = context.fold(0, ElementCounter)!!
    return if (oldStateLocal == 0) {
        noThreadElements
    } else if (oldStateLocal is Int) {
        context.fold(ThreadState(context, oldStateLocal), ElementUpdater)
    } else {
        oldStateLocal as ThreadContextElement<Any?>
        oldStateLocal.updateThreadContext(context)
    }
}

/**
 * Restores thread context that was previously updated with [updateThreadContext] function.
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === noThreadElements -> return
        oldState is ThreadState -> {
            // Restores in reverse, so elements are undone in the opposite order from their update.
            for (i in oldState.elements.indices.reversed()) {
                val element = oldState.elements[i]!!
                element.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, ElementFinder) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

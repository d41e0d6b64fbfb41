package coroutines.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields the element itself when it is the only one, otherwise the number of elements.
internal val ElementCounter = { result: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int result is the single element already seen, which counts as 1, so the second
        // element yields 2.
        val outerState = result as? Int ?: 1
        if (outerState == 0) {
            // The first element replaces the initial 0 with itself.
            element
        } else {
            outerState + 1
        }
    }
    else result
}

/*
 * Fold step that joins elements with a comma and a space, with no separator before the first.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

internal val Accumulator: (acc: String, CoroutineContext.Element) -> String = {
    acc: String, element: CoroutineContext.Element ->
    if (acc.isEmpty()) "$element" else "$acc, $element"
}

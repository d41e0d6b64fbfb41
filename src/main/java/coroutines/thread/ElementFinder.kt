/*
 * Fold step that keeps the first ThreadContextElement it meets and ignores all later ones.
 */
package coroutines.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val ElementFinder = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

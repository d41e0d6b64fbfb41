/*
 * Checks CombinedContext lookup, folding, size, printing, key removal and equality, and the
 * helpers that set up and undo thread-local state for a context's thread elements. The tests build
 * contexts by nesting CombinedContext pairs and compare results against plain Element values.
 * Recorder writes each update and restore to a shared log, so the thread-context tests can check
 * both the state returned and the order of calls.
 */
package coroutines

import coroutines.context.CombinedContext
import coroutines.thread.noThreadElements
import coroutines.thread.restoreThreadContext
import coroutines.thread.updateThreadContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinePartsTest {
    /**
     * Key is a plain class, so keys match only by identity: two Key("a") instances are different
     * keys.
     */
    private class Key(val name: String) : CoroutineContext.Key<Element>

    /**
     * As a data class, Element equality compares both label and key, and the key compares by
     * identity.
     */
    private data class Element(val label: String, override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
        override fun toString() = label
    }

    /** Records each update and restore in log. */
    private class Recorder(val name: String, val log: MutableList<String>) : ThreadContextElement<String> {
        /**
         * Each Recorder makes its own key, so two recorders in one context never replace each
         * other.
         */
        override val key = Key(name)
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $name"
            // The returned state names its recorder, so the restore log shows which saved state
            // came back to which element.
            return "before $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $name to $oldState"
        }
    }

    private val keyA = Key("a")
    private val keyB = Key("b")
    private val keyC = Key("c")
    private val a = Element("a", keyA)
    private val b = Element("b", keyB)
    private val c = Element("c", keyC)
    /**
     * Nesting as ((a, b), c) gives the fold order a, b, c that the assertions below expect.
     */
    private val abc = CombinedContext(CombinedContext(a, b), c)

    @Test
    fun combinedContextGetsFoldsAndPrints() {
        assertSame(b, abc[keyB])
        assertNull(CombinedContext(a, b)[keyC])
        // When both elements have the same key, the lookup is expected to return the right-hand
        // one, "a2".
        assertEquals("a2", CombinedContext(a, Element("a2", keyA))[keyA]!!.label)
        assertEquals("abc", abc.fold("") { acc, element -> acc + element })
        assertEquals(3, abc.size())
        assertEquals("[a, b, c]", abc.toString())
    }

    @Test
    fun combinedContextMinusKeyReusesOrCollapses() {
        assertEquals(CombinedContext(a, b), abc.minusKey(keyC))
        assertEquals(CombinedContext(a, c), abc.minusKey(keyB))
        // assertSame: removing a key that is not present must hand back the same instance, not a
        // copy.
        assertSame(abc, abc.minusKey(Key("absent")))
        // Removing one side of a pair collapses it to the bare remaining element, not a
        // one-element CombinedContext.
        assertSame(b, CombinedContext(a, b).minusKey(keyA))
    }

    @Test
    fun combinedContextEqualsByElementsNotOrder() {
        val ab = CombinedContext(a, b)
        // Equality and hash ignore order: (a, b) and (b, a) hold the same elements.
        assertEquals(ab, CombinedContext(b, a))
        assertEquals(ab.hashCode(), CombinedContext(b, a).hashCode())
        assertNotEquals(ab, CombinedContext(a, c))
        assertNotEquals(ab, abc)
    }

    @Test
    fun threadContextWithNoElementsIsTheMarker() {
        // Neither CoroutineName nor Element is a ThreadContextElement, so update has nothing to
        // save and returns the shared marker.
        val context = CombinedContext(CoroutineName("x"), a)
        val state = updateThreadContext(context, null)
        assertSame(noThreadElements, state)
        restoreThreadContext(context, state)
    }

    @Test
    fun threadContextWithOneElementRestoresItsOwnValue() {
        val log = mutableListOf<String>()
        val context = CombinedContext(a, Recorder("r", log))
        val state = updateThreadContext(context, null)
        // With exactly one thread element, the state is that element's own returned value, not a
        // collection of values.
        assertEquals("before r", state)
        restoreThreadContext(context, state)
        assertEquals(listOf("update r", "restore r to before r"), log)
    }

    @Test
    fun threadContextWithSeveralElementsRestoresLastInFirstOut() {
        val log = mutableListOf<String>()
        val context = CombinedContext(CombinedContext(Recorder("r1", log), a), Recorder("r2", log))
        restoreThreadContext(context, updateThreadContext(context, null))
        // Updates run in context order (r1, r2), and restores run in reverse, so the element set
        // last is undone first.
        assertEquals(listOf("update r1", "update r2", "restore r2 to before r2", "restore r1 to before r1"), log)
    }
}

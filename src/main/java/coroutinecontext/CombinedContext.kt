/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus a left context for
 * the rest, ending in a single element. Lookups, equality and key removal walk the chain from the
 * outer node inward, while fold visits the innermost element first. Equality compares element
 * counts, then checks that each element here is found by key in the other chain.
 */
package coroutinecontext

import app.obsalia.ContextFormatter
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(private val element: Element, private val left:
    CoroutineContext) : CoroutineContext, Serializable {
    /**
     * Summing the two hashes makes the result independent of element order, which matches equals
     * ignoring order.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    /**
     * Checks each node's element from the outside in and returns the first match; once left is not
     * a CombinedContext, that final context answers the lookup.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            var next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Number of elements held by the chain of combined contexts.
        fun size(c: CombinedContext): Int {
            var cur = c
            // Starts at 2 because the outer node holds one element and the final non-combined left
            // holds another; for CombinedContext(c, CombinedContext(b, a)) the loop adds one and
            // returns 3.
            var x = 2
            while (true) {
                var next = cur.left
                if (next is CombinedContext) {
                    x++
                    cur = next
                } else {
                    return x
                }
            }
        }

        return this === other || other is CombinedContext && size(other) == size(this) &&
            containsAll(other)
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // For CombinedContext(c, CombinedContext(b, a)) the operation sees a, then b, then c.
        return operation(left.fold(initial, operation), element)
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(c: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (!c.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next as CombinedContext
            } else {
                return c.contains(next as Element)
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns this when nothing below was removed, so no new node is built; if removal
            // leaves nothing, the lone element stands in place of a one-element chain.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = "[" + fold("", ContextFormatter.format) + "]"
}

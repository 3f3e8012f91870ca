package app.obsalia

import kotlin.coroutines.CoroutineContext

/** How a combined coroutine context prints its elements: each one's text, joined by ", ". */
object ContextFormatter {
    val format: (String, CoroutineContext.Element) -> String = { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}

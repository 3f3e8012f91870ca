/*
 * Offers the held value to the loader without suspending, then waits for the service's next value,
 * stores it back in the shared holder and returns true.
 */
package app.common

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class DataRefreshStep<T>(
    private val loader: SendChannel<T>,
    private val holder: Ref.ObjectRef<T>,
    private val service: ReceiveChannel<T>
) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        var last = holder.element
        loader.trySend(last)
        last = service.receive()
        holder.element = last
        return true
    }
}

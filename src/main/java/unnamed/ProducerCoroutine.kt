@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
    context: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(context, channel), ProducerScope<E> {

    /**
     * Gives ProducerScope the coroutine's own active state.
     */
    override fun isActive(): Boolean = super.isActive()

    // Reports the failure only when the channel did not take it and it was not handled
    override fun onCancelled(handled: Boolean, cause: Throwable) {
        // close returns false when the channel was already closed, so the cause did not reach its
        // receivers through the channel.
        if (!channel.close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    /**
     * A normal completion closes channel with no cause.
     */
    override fun onCompleted(value: Any?) {
        channel.close(null)
    }
}

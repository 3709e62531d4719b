package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A channel that can both send and receive elements of type [E].
 */
interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    /**
     * The upper bound is Int.MAX_VALUE minus one, so toInt() never overflows.
     */
    companion object Factory {
        /**
         * Default buffer capacity, read from the `kotlinx.coroutines.channels.defaultBuffer`
         * system property (64 by default, kept within 1..2147483646).
         */
        val CHANNEL_DEFAULT_CAPACITY = SystemProps.systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            2147483646L
        ).toInt()
    }
}

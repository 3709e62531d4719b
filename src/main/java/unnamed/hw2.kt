package unnamed

import kotlin.coroutines.CoroutineContext as a90

class hw2<E>(
    context: a90,
    channel: ro
) : ux(context, channel), iw2<E> {

    override fun isActive(): Boolean = super.isActive()

    // Reports the failure only when the channel did not take it and it was not handled
    override fun m0(z: Boolean, e: Throwable?) {
        if (!d.A(e) && !z)
            g90.a(c, e)
    }

    /**
     * A normal completion closes d with no cause.
     */
    override fun n0(s: Any?) {
        d.A(null)
    }
}

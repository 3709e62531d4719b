package unnamed

/**
 * emit suspends, so the emitting upstream waits until each value has been handled.
 */
interface FlowCollector<in T> {
    /**
     * Collects the value emitted by the upstream.
     */
    suspend fun emit(value: T)
}

package unnamed

sealed class SealedStateBase : cg3() {
    /**
     * Only these two singleton states exist.
     */
    object InitialState : SealedStateBase()
    object TerminalState : SealedStateBase()
}

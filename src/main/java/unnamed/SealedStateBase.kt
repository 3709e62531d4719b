/*
 * Closed set of two singleton states, initial and terminal, over StateBase, so a when over it can
 * be exhaustive.
 */
package unnamed

sealed class SealedStateBase : StateBase() {
    object InitialState : SealedStateBase()
    object TerminalState : SealedStateBase()
}

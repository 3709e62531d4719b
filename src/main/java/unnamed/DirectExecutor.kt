/*
 * Executor that runs each command synchronously on the calling thread, so exceptions reach the
 * caller.
 */
package unnamed

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}

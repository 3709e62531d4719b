package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;

/**
 * Cancels every substream except the surviving one, cancels the two pending futures and then
 * lets the owner finish its commit.
 */
public final class CancelTask implements Runnable {

  public final RetryingStream owner;
  public final Collection siblings;
  public final RetryingStream.Substream survivor;
  public final Future firstFuture;
  public final Future secondFuture;

  public CancelTask(
      RetryingStream owner,
      Collection siblings,
      RetryingStream.Substream survivor,
      Future firstFuture,
      Future secondFuture) {
    this.owner = owner;
    this.siblings = siblings;
    this.survivor = survivor;
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }

  @Override
  public final void run() {
    // Cancel all substreams other than the survivor.
    for (RetryingStream.Substream substream : (Collection<RetryingStream.Substream>) siblings) {
      if (substream != survivor) {
        substream.stream.cancel(RetryingStream.COMMIT_CANCEL_STATUS);
      }
    }
    // Null futures are skipped. cancel(false) does not interrupt a task that is already running.
    if (firstFuture != null) {
      firstFuture.cancel(false);
    }
    if (secondFuture != null) {
      secondFuture.cancel(false);
    }
    // Runs only after every cancellation has been issued.
    owner.afterCommit();
  }
}

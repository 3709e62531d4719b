/*
 * Wraps a callback and its payload as a task bound to the config's completion looper; running it
 * delivers a fresh TaskResult with the payload.
 */
package unnamed;

public final class CallbackTask extends BaseTask {

	public final CallbackHolder.Callback callback;
	public final Payload payload;

	public CallbackTask(final TaskHost.Config config, final CallbackHolder.Callback callback,
	             final Payload payload) {
		super(config.completionLooper);
		this.callback = callback;
		this.payload = payload;
	}

	@Override
	public final void run() {
		callback.onResult(new TaskResult(), payload);
	}
}

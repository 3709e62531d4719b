/*
 * Async step that takes a capture result, may raise the owning pipeline's timeout, and then hands
 * the result to the pipeline's sub-task, returning that task's future.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureResultMapper implements AsyncMapper {
    public final CapturePipeline.Pipeline owner;
    public final int requestId;

    public CaptureResultMapper(CapturePipeline.Pipeline owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final ListenableFuture<Object> apply(Object object) {
        CapturePipeline.Pipeline owner = this.owner;
        int requestId = this.requestId;
        TotalCaptureResult result = (TotalCaptureResult) object;
        owner.getClass();
        // The timeout is changed before the sub-task receives the result; this mapper only ever
        // raises it and otherwise leaves it untouched.
        if (CapturePipeline.needsLongerTimeout(requestId, result)) {
            owner.timeout = CapturePipeline.Pipeline.LONG_TIMEOUT;
        }
        return owner.subTask.process(result);
    }
}

package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends androidx.camera.core.impl.p {

    /**
     * Option keyed "camerax.core.io.ioExecutor" whose value type is Executor.
     */
    public final androidx.camera.core.impl.a ioExecutorOption = androidx.camera.core.impl.f.a.create(Executor.class, "camerax.core.io.ioExecutor");
}

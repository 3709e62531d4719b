/*
 * Declares the CameraX config option, keyed camerax.core.io.ioExecutor, under which a
 * ReadableConfig stores its IO Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends androidx.camera.core.impl.ReadableConfig {

    public final androidx.camera.core.impl.AutoValue_Config_Option ioExecutorOption = androidx.camera.core.impl.Config.Option.create(Executor.class, "camerax.core.io.ioExecutor");
}

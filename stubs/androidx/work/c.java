// Stand-in for androidx.work.ListenableWorker under its R8 name c (a = its parameters; Result = c.a, with a_2 = failure and b = retry), as SwitchRunnable in unnamed/ names it; hands on to work-runtime's WorkerParameters.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class c {
    private final Context appContext;
    public final WorkerParameters a;

    public c(Context context, WorkerParameters params) {
        appContext = context.getApplicationContext();
        a = params;
    }

    public final Context getApplicationContext() { return appContext; }
    public final UUID getId() { return a.getId(); }
    public final Executor getBackgroundExecutor() { return a.getBackgroundExecutor(); }
    public final InputData getInputData() { return new InputData(a.getInputData()); }
    public final Factory getWorkerFactory() { return new Factory(); }

    public abstract ListenableFuture<c.a> startWork();

    /** Data: b = getString. */
    public static final class InputData {
        private final Data data;
        InputData(Data data) { this.data = data; }
        public String b(String key) { return data.getString(key); }
    }

    /** WorkerFactory: a = createWorkerWithDefaultFallback. */
    public static final class Factory {
        public c a(Context context, String className, WorkerParameters params) {
            try {
                Object worker = Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
                return worker instanceof c ? (c) worker : null;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }

    /** ListenableWorker.Result. */
    public static class a {
        /** Result.Failure. */
        public static final class a_2 extends a {}

        /** Result.Retry. */
        public static final class b extends a {}
    }
}

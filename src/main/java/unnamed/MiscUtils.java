/*
 * Gathers unrelated static helpers and a few one-method interface callbacks in one final class.
 * The helpers build strings by appending pieces in order, read options from camera configuration
 * objects through their getConfig() result, and write flash EXIF tags. Others move fragment views
 * between removed, visible, gone and invisible states, or turn small integer codes into constant
 * names. Each interface method either passes its argument to one static entry point or builds its
 * result directly, so instances hold no state and calls need no order.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MiscUtils implements SurfaceProvider, SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker, JsonStreamFactory {
    /**
     * Returns the builder rather than a string, so callers can keep appending; a null argument is
     * appended as the text null, as StringBuilder does.
     */
    public static StringBuilder newConcatBuilder3(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static StringBuilder newConcatBuilder5(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Puts the values under their keys in argument order, boxing each int; if two keys are equal,
     * the later put wins, so k4 overrides any earlier duplicate.
     */
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Asks the underlying Config from getConfig(), not the wrapper itself, whether the key is
     * present.
     */
    public static boolean hasOption(androidx.camera.core.impl.ReadableConfig config, @NonNull androidx.camera.core.impl.AutoValue_Config_Option key) {
        return config.getConfig().containsOption(key);
    }

    public static void applyConfigListener(androidx.camera.core.impl.ReadableConfig config, @NonNull ConfigListener listener) {
        config.getConfig().findOptions(listener);
    }

    /**
     * Returns -1 when the target rotation option is absent, so -1 is the value that means no
     * rotation was set.
     */
    public static int readIntDefault(androidx.camera.core.impl.ImageOutputConfig opt) {
        return (Integer) opt.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ROTATION, -1);
    }

    /**
     * Uses the overload with no default, so no fallback value is substituted here for an absent
     * input format.
     */
    public static int getIntOptionRequired(androidx.camera.core.impl.ImageOutputConfig opt) {
        return (Integer) opt.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_INPUT_FORMAT);
    }

    /**
     * Unlike readIntDefault, falls back to 0 when the app target rotation option is absent.
     */
    public static int getIntOptionOrZero(androidx.camera.core.impl.ImageOutputConfig opt) {
        return (Integer) opt.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_APP_TARGET_ROTATION, 0);
    }

    @NonNull
    public static Set getOptionNames(androidx.camera.core.impl.ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    /**
     * Maps the flash state to an EXIF flash bitmask and writes it; a raw state of 1 returns before
     * any tag is written.
     */
    public static void addExifFlash(ExifSource exifData, @NonNull ExifTagWriter tagSetter) {
        int flashState = exifData.getFlashState();
        if (flashState == 1) {
            return;
        }
        int flash = 0;
        // The ordinal picks the flag: 1 marks no flash function, 2 leaves flash at 0, and 3 marks
        // fired; any other ordinal is logged and nothing is written.
        switch (FlashStates.ordinal(flashState)) {
            case 1:
                flash = ExifInterface.FLAG_FLASH_NO_FLASH_FUNCTION;
                break;
            case 2:
                break;
            case 3:
                flash = ExifInterface.FLAG_FLASH_FIRED;
                break;
            default:
                Logger.warn("ExifData", MessageBuilder.newBuilder("Unknown flash state: ").append(FlashStates.name(flashState)).toString());
                return;
        }
        // Only a fired flash also records the light source; e.g. ordinal 3 sets FLAG_FLASH_FIRED,
        // passes this test and writes both TAG_LIGHT_SOURCE and TAG_FLASH, while ordinal 2 writes
        // only TAG_FLASH as 0.
        if ((flash & ExifInterface.FLAG_FLASH_FIRED) == ExifInterface.FLAG_FLASH_FIRED) {
            tagSetter.setAttribute(ExifInterface.TAG_LIGHT_SOURCE, String.valueOf(ExifInterface.LIGHT_SOURCE_FLASH), tagSetter.attributes);
        }
        tagSetter.setAttribute(ExifInterface.TAG_FLASH, String.valueOf(flash), tagSetter.attributes);
    }

    @Nullable
    public static Object getOptionValue(
            androidx.camera.core.impl.ReadableConfig config,
            @NonNull androidx.camera.core.impl.Config.Option key) {
        return config.getConfig().retrieveOption(key);
    }

    /**
     * Returns valueIfMissing, which may itself be null, when the underlying Config has no value
     * for the key.
     */
    @Nullable
    public static Object getOptionValueOrDefault(
            androidx.camera.core.impl.ReadableConfig config,
            @NonNull androidx.camera.core.impl.Config.Option key,
            @Nullable Object valueIfMissing) {
        return config.getConfig().retrieveOption(key, valueIfMissing);
    }

    /**
     * Applies an effect state code to the view: 1 detaches it from its parent, and 2, 3 and 4 set
     * VISIBLE, GONE and INVISIBLE, the codes visibilityToState produces; 0 throws a
     * NullPointerException and other codes change nothing.
     */
    public static final void applyVisibility(int type, final View view) {
        if (type == 0) {
            throw null;
        }
        switch (type) {
            case 1:
                ViewGroup parent = (ViewGroup) view.getParent();
                // A view with no parent is left alone, so removal is a no-op rather than a
                // failure.
                if (parent != null) {
                    // The verbose level gates the log string so that it is built only when
                    // FragmentManager logging is enabled.
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
                    }
                    parent.removeView(view);
                }
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            case 4:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    /**
     * Inverse of the visibility cases of applyVisibility: VISIBLE maps to 2, GONE to 3 and
     * INVISIBLE to 4; any other int throws IllegalArgumentException with the value in its message.
     */
    public static int visibilityToState(int visibility) {
        switch (visibility) {
            case View.GONE:
                return 3;
            case View.INVISIBLE:
                return 4;
            case View.VISIBLE:
                return 2;
            default:
        }
        throw new IllegalArgumentException(concatInt("Unknown visibility ", visibility));
    }

    // A fully transparent view that is still VISIBLE counts as invisible.
    public static int getViewState(View view) {
        // Only VISIBLE is overridden; e.g. alpha 0 with GONE takes the second path and yields 3.
        if (view.getAlpha() == 0.0F && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    /**
     * The observer is handed to register before it is returned, so the caller receives an already
     * registered observer.
     */
    public static LiveDataObserver observeLiveData(LifecycleOwner lifecycleOwner, DslModule declaration) {
        LiveDataObserver observer = new LiveDataObserver(lifecycleOwner);
        declaration.register(observer);
        return observer;
    }

    /**
     * Intrinsics fails before any lookup if scope or parametersHolder is null, naming them with
     * scopeName and parametersName; the instance is then resolved by the Kotlin class of clazz,
     * the qualifier and parametersDefinition.
     */
    public static Object checkedGet(
            Scope scope,
            String scopeName,
            ParametersHolder parametersHolder,
            String parametersName,
            Class clazz,
            Function0<ParametersHolder> parametersDefinition,
            Qualifier qualifier) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parametersHolder, parametersName);
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, parametersDefinition);
    }

    /**
     * Each call builds a fresh InstanceResolver, so nothing is cached between calls here.
     */
    public static Object resolveInstance(Class clazz, String method) {
        return new InstanceResolver().resolve(clazz, method);
    }

    public static String concatInt(String prefix, int v) {
        return prefix + v;
    }

    public static String concatLong(String prefix, long v) {
        return prefix + v;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Changes the caller's builder in place as well as returning its full text, including anything
     * appended earlier.
     */
    public static String appendIntAndGet(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendStringAndGet(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    // Provides a Surface backed by a detached SurfaceTexture; both are released through the callback.
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer size is set to the requested resolution before the Surface is created from
        // this texture.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The release callback is dispatched on the main-thread executor, and SurfaceReleaser
        // receives both the texture and the surface.
        surfaceRequest.provideSurface(surface, CameraXExecutors.mainThreadExecutor(),
                new SurfaceReleaser(surfaceTexture, surface));
    }

    /**
     * Ignores configInfo and returns an already completed task with a null result, so a chained
     * step continues at once.
     */
    @Override
    public Task then(Object configInfo) {
        return Tasks.forResult(null);
    }

    /**
     * Yields one provider, a new DefaultServiceProvider, per call; any Throwable while building it
     * is rethrown as ServiceConfigurationError keeping its message and cause.
     */
    public static Iterator getServiceProviders() {
        try {
            return Arrays.asList(new ServiceProvider[] {
                    new DefaultServiceProvider()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Codes 1 to 3 map to size names; any other code reaches the throw and raises a
     * NullPointerException.
     */
    public static String adSizeName(int state) {
        switch (state) {
            case 1:
                return "MEDIUM_RECTANGLE";
            case 2:
                return "LARGE_BANNER";
        }
        switch (state) {
            case 3:
                return "BANNER";
        }

        throw null;
    }

    /**
     * Unknown codes return the four-letter string null, not a null reference, as the other name
     * lookups below with a null fallback do.
     */
    public static String surfaceStateName(int state) {
        switch (state) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
        }

        return "null";
    }

    /**
     * Codes run 1 to 10 in order; e.g. 6 gives STRING, while 0 or 11 give the string null.
     */
    public static String jsonTokenName(int state) {
        switch (state) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
        }

        return "null";
    }

    /**
     * Hands the invocation to the shared static handler; this instance adds nothing.
     */
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.invokeCallback(invocation);
    }

    @Override
    public void onReady(String token) {
        // Passes the generated token unchanged to the in-memory storage.
        InMemoryTokenStorage.onTokenReady(token);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream stream) {
        // Creation is delegated to ObjectStreams with the given stream.
        return ObjectStreams.newObjectInputStream(stream);
    }

    public static String layerTypeName(int layerType) {
        switch (layerType) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
        }
        return "null";
    }

    public static String encryptionName(int encType) {
        switch (encType) {
            case 1:
                return "TLS";
            case 2:
                return "PLAINTEXT";
        }
        return "null";
    }

    public static String captureSessionStateName(int state) {
        switch (state) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "SESSION_INITIALIZED";
            case 3:
                return "ON_CAPTURE_SESSION_STARTED";
            case 4:
                return "ON_CAPTURE_SESSION_ENDED";
            case 5:
                return "CLOSED";
        }
        return "null";
    }

    /**
     * Names match the codes applyVisibility acts on, from 1 REMOVED through 4 INVISIBLE.
     */
    public static String effectVisibilityName(int visibility) {
        switch (visibility) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
        }
        return "null";
    }

    /**
     * Code 1 is handled by the switch, 2 and 3 by the checks after it; e.g. 3 passes both checks
     * and returns other, while 4 throws NullPointerException.
     */
    public static String connectionTypeName(int connectionType) {
        switch (connectionType) {
            case 1:
                return "ctv";
        }
        if (connectionType == 2) return "mobile";
        if (connectionType != 3) throw null;

        return "other";
    }

    /**
     * Splits codes 1 to 5 at 4: 1, 2 and 3 give false, 4 and 5 give true, and any other code
     * throws NullPointerException.
     */
    public static boolean isEnabledState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Returns 1 to 4 unchanged, so it acts as a range check: any other value throws
     * NullPointerException instead of passing through.
     */
    public static int identityValue4(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
        }
        throw null;
    }

    /**
     * Same as identityValue4, but only 1 and 2 pass.
     */
    public static int identityValue2(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
        }
        throw null;
    }
}

package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.app.SplashOpenAdActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.airbnb.lottie.LottieListener;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.SplashActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.GrantAccessActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.LockAppActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity;
import com.telmelio.applock.fingerprint.lockapps.widget.PinView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipInputStream;

/**
 * Runs one of several unrelated actions on target, chosen by caseId. Target must be the type the
 * chosen case casts to, or run throws ClassCastException.
 */
public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public SwitchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared flag that starts false: case 1 sets it when the class name is empty, and case 18
        // uses false as the cleared state.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                CoroutineWorker.cancelJobIfFutureCancelled((CoroutineWorker) this.target);
                return;
            case 1:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A cancelled future gets no further result, so the run ends without touching the
                // delegate.
                if (!(constraintTrackingWorker.future.value instanceof FutureState.Cancellation)) {
                    String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A null class name and an empty one both end the work with a failure, and no
                    // delegate is created.
                    if (className == null || className.length() == 0) {
                        z = true;
                    }
                    String str = WorkLogTags.TAG;
                    if (z) {
                        logger.error(str, "No worker to delegate to.");
                        ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    // The delegate is stored in its field before the null check, because the later
                    // start step reads it from there.
                    ListenableWorker delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
                    constraintTrackingWorker.delegate = delegate;
                    if (delegate == null) {
                        logger.debug(str, "No worker to delegate to.");
                        ListenableFutureHolder<ListenableWorker.Result> future2 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future2, "future");
                        future2.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                    WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();
                    String uuid = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                    WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                    // A missing WorkSpec also ends with a failure, but nothing is logged.
                    if (workSpec == null) {
                        ListenableFutureHolder<ListenableWorker.Result> future3 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future3, "future");
                        String tag = WorkLogTags.TAG;
                        future3.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    Trackers trackers = workManager.getTrackers();
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    // Constraints are tracked for a list holding only this worker's WorkSpec, and
                    // checked against this worker's id.
                    ConstraintTracker tracker = new ConstraintTracker(trackers, constraintTrackingWorker);
                    tracker.replace(CollectionsKt.listOf(workSpec));
                    String uuid2 = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                    // Unmet constraints complete with a retry rather than a failure, so this outcome
                    // differs from the missing-delegate paths.
                    if (!tracker.areAllConstraintsMet(uuid2)) {
                        logger.debug(str, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ListenableFutureHolder<ListenableWorker.Result> future4 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future4, "future");
                        future4.set(new ListenableWorker.Result.Retry());
                        return;
                    }
                    logger.debug(str, "Constraints met for delegate " + className);
                    try {
                        ListenableWorker worker = constraintTrackingWorker.delegate;
                        Intrinsics.checkNotNull(worker);
                        ListenableFuture<ListenableWorker.Result> startWork = worker.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        // The delegate's result is forwarded by a listener on the background
                        // executor, so this run returns before startWork finishes.
                        startWork.addListener(new StarRunnable(21, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        String str2 = WorkLogTags.TAG;
                        String str3 = "Delegated worker " + className + " threw exception in startWork.";
                        // The stack trace is logged only when the logger's minimum level is 3 or
                        // lower.
                        if (((WorkLogger.LevelLogger) logger).minLevel <= 3) {
                            Log.d(str2, str3, th);
                        }
                        // Flag areConstraintsUnmet is read under the lock, so the choice between retry and
                        // failure sees a consistent value.
                        synchronized (constraintTrackingWorker.lock) {
                            if (constraintTrackingWorker.areConstraintsUnmet) {
                                logger.debug(str2, "Constraints were unmet, Retrying.");
                                ListenableFutureHolder<ListenableWorker.Result> future5 = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future5, "future");
                                future5.set(new ListenableWorker.Result.Retry());
                            } else {
                                ListenableFutureHolder<ListenableWorker.Result> future6 = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future6, "future");
                                future6.set(new ListenableWorker.Result.Failure());
                            }
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                HashMap hashMap = ZipCache.cache;
                StreamUtils.closeQuietly((ZipInputStream) this.target);
                return;
            case 3:
                HashMap hashMap2 = ZipCache.cache;
                StreamUtils.closeQuietly((InputStream) this.target);
                return;
            case 4:
                LottieTask lottieTask = (LottieTask) this.target;
                LottieResult lottieResult = lottieTask.result;
                // A task with no result yet notifies nobody.
                if (lottieResult != null) {
                    Object obj = lottieResult.value;
                    if (obj != null) {
                        synchronized (lottieTask) {
                            // The loop runs over a copy, so a listener that adds or removes
                            // listeners during onResult does not disturb it.
                            Iterator it = new ArrayList(lottieTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(obj);
                            }
                        }
                        return;
                    }
                    // A null value means the result holds a failure, and its exception goes to the
                    // failure listeners.
                    Throwable th2 = lottieResult.exception;
                    synchronized (lottieTask) {
                        ArrayList arrayList = new ArrayList(lottieTask.failureListeners);
                        // With no failure listener, the error is logged as a warning rather than
                        // dropped.
                        if (arrayList.isEmpty()) {
                            LottieLog.warning("Lottie encountered an error but no failure listener was added:", th2);
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((LottieListener) it2.next()).onResult(th2);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                SpannedWrapper spannedWrapper = (SpannedWrapper) this.target;
                spannedWrapper.executor.execute(new TaskRunnable(spannedWrapper, 23));
                return;
            case 6:
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) this.target;
                int position = ((ViewHolderBinder.Holder) null).position;
                viewHolderBinder.refresh();
                return;
            case 7:
                ((DefaultDrmSession) this.target).b(null);
                return;
            case 8:
                ((MediaCodec) this.target).start();
                return;
            // Target must be a PlayerRenderer. The cast to PlayerHost.Callback comes first and
            // checks only that type.
            case 9:
                ((PlayerRenderer) (PlayerHost.Callback) this.target).process();
                return;
            case 10:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                int ssMediaSourceValue = SsMediaSource.z;
                ssMediaSource.w();
                return;
            case 11:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int timeBarValue = DefaultTimeBar.P;
                defaultTimeBar.e(false);
                return;
            case 12:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                int controlViewValue = StyledPlayerControlView.F0;
                styledPlayerControlView.o();
                return;
            case 13:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.h;
                // Without a surface nothing is released. A second run after the fields are cleared
                // does nothing.
                if (surface != null) {
                    PlayerInterfaces.SurfaceListener surfaceListener = sphericalGLSurfaceView.i;
                    if (surfaceListener != null) {
                        PlayerCore playerCore = (PlayerCore) surfaceListener;
                        playerCore.checkThread();
                        // The player is detached only when this surface is its current one. Its
                        // output is then set to null and its size reported as 0 by 0.
                        if (surface == playerCore.surface) {
                            playerCore.checkThread();
                            playerCore.removeSurfaceCallbacks();
                            playerCore.setOutput(null, false);
                            playerCore.notifySizeChanged(0, 0);
                        }
                    }
                    // Texture and surface are released independently, since either may be null.
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                    Surface surface2 = sphericalGLSurfaceView.h;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    // Clearing both fields keeps a later run from releasing them again.
                    sphericalGLSurfaceView.g = null;
                    sphericalGLSurfaceView.h = null;
                    return;
                }
                return;
            // Although default sits mid-switch, it catches every caseId not listed, including 14
            // and any value above 28.
            default:
                BiddingBaseManager.a((BiddingBaseManager) this.target);
                return;
            case 15:
                SideSheetBehavior.b settleRunnable = (SideSheetBehavior.b) this.target;
                // Flag b is cleared before the decision to run again or finish.
                settleRunnable.b = false;
                DragHelper dragHelper = settleRunnable.this$0.i_3;
                // While the drag helper is still settling, a is called again with the same target.
                // Only once settling ends, and with h equal to 2, is s applied.
                if (dragHelper == null || !dragHelper.isSettling()) {
                    SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(settleRunnable.a);
                        return;
                    }
                    return;
                }
                settleRunnable.a(settleRunnable.a);
                return;
            case 16:
                ((PopupController) this.target).update(true);
                return;
            case 17:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                boolean popupShowing = dropdownDelegate.textView.isPopupShowing();
                dropdownDelegate.setPopupShown(popupShowing);
                dropdownDelegate.popupShowing = popupShowing;
                return;
            case 18:
                ToggleState toggleState = (ToggleState) this.target;
                boolean z2 = toggleState.active;
                // Active stays true only when not blocked. Active true with blocked true gives
                // false, and active false stays false.
                if (!z2 || !toggleState.blocked) {
                    z = z2;
                }
                toggleState.active = z;
                return;
            case 19:
                ListHolder listHolder = (ListHolder) this.target;
                Object state = ListHolder.STATE;
                listHolder.setActive(false);
                return;
            case 20:
                MainActivity mainActivity = (MainActivity) this.target;
                int mainValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DialogHandle dialogHandle = mainActivity.adapter;
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                    return;
                }
                return;
            case 21:
                SplashOpenAdActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                int splashValue = SplashActivity.DEFAULT_VALUE;
                splashActivity.P(3600000L);
                return;
            case 22:
                GrantAccessActivity grantAccessActivity = (GrantAccessActivity) this.target;
                int grantValue = GrantAccessActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(grantAccessActivity, "this$0");
                grantAccessActivity.refreshPermissionState();
                return;
            case 23:
                FragmentActivity lockAppActivity = (LockAppActivity) this.target;
                int lockValue = LockAppActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockAppActivity, "this$0");
                // Each fragment is tested against both presenter types separately, so a fragment
                // matching both gets fetchData twice.
                for (Fragment fragment : lockAppActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof FragmentPresenter) {
                        FragmentPresenter fragmentPresenter = (FragmentPresenter) fragment;
                        fragmentPresenter.getClass();
                        AppLockRepository fragmentRegistry = AppLockRepository.INSTANCE;
                        FragmentActivity activity = fragmentPresenter.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "activity");
                        AppLockRepository.fetchData(activity, new LifecycleCallback(fragmentPresenter));
                    }
                    if (fragment instanceof FragmentPresenterAlt) {
                        FragmentPresenterAlt fragmentPresenterAlt = (FragmentPresenterAlt) fragment;
                        fragmentPresenterAlt.getClass();
                        AppLockRepository fragmentRegistry2 = AppLockRepository.INSTANCE;
                        FragmentActivity activity2 = fragmentPresenterAlt.activity;
                        Intrinsics.checkNotNullExpressionValue(activity2, "activity");
                        AppLockRepository.fetchData(activity2, new LifecycleCallbackAlt(fragmentPresenterAlt));
                    }
                }
                return;
            case 24:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int searchValue = SearchActivity.UNSET_POSITION;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                DialogHandle dialogHandle2 = searchActivity.adapter;
                if (dialogHandle2 != null) {
                    dialogHandle2.dismiss();
                    return;
                }
                return;
            case 25:
                Function0<?> callback = (Function0<?>) this.target;
                Intrinsics.checkNotNullParameter(callback, "$adClosedListener");
                callback.invoke();
                return;
            case 26:
                CameraPreviewController cameraPreviewController = (CameraPreviewController) this.target;
                int callbackFlag = CaptureSessionCallback.FLAG_NONE;
                Intrinsics.checkNotNullParameter(cameraPreviewController, "this$0");
                // Without a camera nothing is changed.
                if (cameraPreviewController.camera != null) {
                    try {
                        CaptureRequest.Builder builder = cameraPreviewController.requestBuilder;
                        Intrinsics.checkNotNull(builder);
                        // Value 1 is CONTROL_MODE_AUTO in Camera2.
                        builder.set(CaptureRequest.CONTROL_MODE, 1);
                        HandlerThread handlerThread = new HandlerThread("CameraPreview");
                        handlerThread.start();
                        Looper looper = handlerThread.getLooper();
                        Handler handler = new Handler(looper);
                        CameraCaptureSession cameraCaptureSession = cameraPreviewController.captureSession;
                        // Without a capture session the mode is set on the builder, but no request
                        // is sent.
                        if (cameraCaptureSession != null) {
                            CaptureRequest.Builder builder2 = cameraPreviewController.requestBuilder;
                            Intrinsics.checkNotNull(builder2);
                            cameraCaptureSession.setRepeatingRequest(builder2.build(), null, handler);
                        }
                        // The request has no listener, so nothing ever runs on this thread.
                        handlerThread.quitSafely();
                        return;
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                PinView pinView = (PinView) this.target;
                int pinValue = PinView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinView, "this$0");
                pinView.reset();
                return;
            case 28:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
        }
    }
}

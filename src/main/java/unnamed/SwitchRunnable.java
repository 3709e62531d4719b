/*
 * Runs one deferred action, chosen by caseId, on the target stored with it, so a single Runnable
 * type serves many unrelated callers. Each branch casts target to the type that branch expects, so
 * a target that does not match its case throws ClassCastException when run. Most branches make one
 * call: closing streams, delivering Lottie results, updating player, view, camera and app screens.
 * Case 1 carries the whole start of a constraint-checked delegate worker. Numbers without a label,
 * 14 among them, fall to the default branch.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.app.SplashOpenAdActivity;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener;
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
import java.util.Iterator;
import java.util.zip.ZipInputStream;

public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the branch in run; 14 and any other unlisted value reach the default branch.
     */
    public final int caseId;
    /**
     * Stored without any check; only the branch picked by caseId gives it a type, by casting.
     */
    public final Object target;

    public SwitchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every branch ends with its own return, so no branch falls through. The default label sits
     * between 13 and 15, but like every label it matches by value alone.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Scratch flag shared by two cases: case 1 sets it when the class name is missing, and
        // case 18 uses it as the new active value. The other cases ignore it.
        boolean flag = false;
        switch (this.caseId) {
            case 0:
                CoroutineWorker.cancelJobIfFutureCancelled((CoroutineWorker) this.target);
                return;
            case 1:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // When the worker's future already holds a cancellation, the branch returns
                // without doing anything.
                if (!(constraintTrackingWorker.future.value instanceof FutureState.Cancellation)) {
                    // The delegate's class name is read from the worker's input data under the
                    // fixed key shown.
                    String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A null class name and an empty one both end the work with a failure, and no
                    // delegate is created.
                    if (className == null || className.length() == 0) {
                        flag = true;
                    }
                    String tag = WorkLogTags.TAG;
                    if (flag) {
                        logger.error(tag, "No worker to delegate to.");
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
                        // This failure is logged at debug level, unlike the empty-name path, which
                        // logs at error level.
                        logger.debug(tag, "No worker to delegate to.");
                        ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    // The constraint check uses the WorkSpec stored in the work database under
                    // this worker's own id.
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                    WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();
                    String uuid = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                    WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                    // A missing WorkSpec also ends with a failure, but nothing is logged.
                    if (workSpec == null) {
                        ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    Trackers trackers = workManager.getTrackers();
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    // The tracker gets a one-element list, so it watches the constraints of this
                    // WorkSpec alone.
                    ConstraintTracker tracker = new ConstraintTracker(trackers, constraintTrackingWorker);
                    tracker.replace(CollectionsKt.listOf(workSpec));
                    String workerId = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(workerId, "id.toString()");
                    // Unmet constraints complete with a retry rather than a failure, so this outcome
                    // differs from the missing-delegate paths.
                    if (!tracker.areAllConstraintsMet(workerId)) {
                        logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Retry());
                        return;
                    }
                    logger.debug(tag, "Constraints met for delegate " + className);
                    try {
                        ListenableWorker worker = constraintTrackingWorker.delegate;
                        Intrinsics.checkNotNull(worker);
                        // A listener runs on the background executor once startWork's future
                        // completes. This branch returns without waiting for it and without
                        // setting the worker's future itself.
                        ListenableFuture<ListenableWorker.Result> startWork = worker.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        startWork.addListener(new StarRunnable(21, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable e) {
                        // Reached when startWork or addListener throws; the outcome then depends
                        // on areConstraintsUnmet rather than on the exception.
                        String message = "Delegated worker " + className + " threw exception in startWork.";
                        // The stack trace is logged only when the logger's minimum level is
                        // Log.DEBUG or lower.
                        if (((WorkLogger.LevelLogger) logger).minLevel <= Log.DEBUG) {
                            Log.d(tag, message, e);
                        }
                        // Flag areConstraintsUnmet is read under the lock, so the choice between retry and
                        // failure sees a consistent value.
                        synchronized (constraintTrackingWorker.lock) {
                            if (constraintTrackingWorker.areConstraintsUnmet) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new ListenableWorker.Result.Retry());
                            } else {
                                ListenableFutureHolder<ListenableWorker.Result> future = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new ListenableWorker.Result.Failure());
                            }
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                // Cases 2 and 3 differ only in the cast; both pass the stream to closeQuietly.
                StreamUtils.closeQuietly((ZipInputStream) this.target);
                return;
            case 3:
                StreamUtils.closeQuietly((InputStream) this.target);
                return;
            case 4:
                LottieTask lottieTask = (LottieTask) this.target;
                LottieResult lottieResult = lottieTask.result;
                // A task with no result yet has nothing to deliver, so the branch returns.
                if (lottieResult != null) {
                    Object value = lottieResult.value;
                    // A non-null value goes to the success listeners. Otherwise the exception goes
                    // to the failure listeners, even if it is null too.
                    if (value != null) {
                        synchronized (lottieTask) {
                            // The listeners are copied before the loop, so a listener that adds or
                            // removes listeners inside onResult does not disturb the iteration.
                            // The monitor is reentrant, so that listener can also lock the task.
                            Iterator iterator = new ArrayList(lottieTask.successListeners).iterator();
                            while (iterator.hasNext()) {
                                ((LottieListener) iterator.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable exception = lottieResult.exception;
                    synchronized (lottieTask) {
                        ArrayList failureListeners = new ArrayList(lottieTask.failureListeners);
                        // With no failure listener registered, the error is only logged as a
                        // warning and goes nowhere else.
                        if (failureListeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            Iterator iterator = failureListeners.iterator();
                            while (iterator.hasNext()) {
                                ((LottieListener) iterator.next()).onResult(exception);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                SpannedWrapper spannedWrapper = (SpannedWrapper) this.target;
                // Does no work itself; it hands a TaskRunnable, case 23 built for the wrapper, to
                // the wrapper's own executor.
                spannedWrapper.executor.execute(new TaskRunnable(spannedWrapper, 23));
                return;
            case 6:
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) this.target;
                int position = ((ViewHolderBinder.Holder) null).position;
                viewHolderBinder.refresh();
                return;
            case 7:
                ((DefaultDrmSession) this.target).onError(null);
                return;
            case 8:
                ((MediaCodec) this.target).start();
                return;
            case 9:
                ((PlayerRenderer) (PlayerHost.Callback) this.target).process();
                return;
            case 10:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                ssMediaSource.startLoadingManifest();
                return;
            case 11:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                defaultTimeBar.stopScrubbing(false);
                return;
            case 12:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                styledPlayerControlView.updateProgress();
                return;
            case 13:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.surface;
                // Only a view that still holds a surface is torn down; otherwise the branch does
                // nothing.
                if (surface != null) {
                    VideoSurfaceListener surfaceListener = sphericalGLSurfaceView.videoSurfaceListener;
                    if (surfaceListener != null) {
                        // The listener is cast to PlayerCore. The player detaches its output only
                        // when the surface it is using is this view's surface: it removes its
                        // callbacks, sets the output to null and reports a size of 0 by 0.
                        PlayerCore playerCore = (PlayerCore) surfaceListener;
                        playerCore.checkThread();
                        if (surface == playerCore.surface) {
                            playerCore.checkThread();
                            playerCore.removeSurfaceCallbacks();
                            playerCore.setOutput(null, false);
                            playerCore.notifySizeChanged(0, 0);
                        }
                    }
                    // The texture and the surface are released and both fields nulled even if the
                    // player was using some other surface. The nulling makes a later run of this
                    // case stop at the first check, with no second release.
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                    Surface surfaceToRelease = sphericalGLSurfaceView.surface;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surfaceToRelease != null) {
                        surfaceToRelease.release();
                    }
                    sphericalGLSurfaceView.surfaceTexture = null;
                    sphericalGLSurfaceView.surface = null;
                    return;
                }
                return;
            default:
                // Passes the target to the bidding manager's static method; used for 14 and every
                // other unlisted number.
                BiddingBaseManager.a((BiddingBaseManager) this.target);
                return;
            case 15:
                SideSheetBehavior.StateSettlingTracker settleRunnable =
                        (SideSheetBehavior.StateSettlingTracker) this.target;
                // The posted flag is cleared before the decision to run again or finish.
                settleRunnable.isContinueSettlingRunnablePosted = false;
                ViewDragHelper dragHelper = settleRunnable.behavior.viewDragHelper;
                // While the drag helper is still settling, continueSettlingToState is called again
                // with the same target. Only once settling ends, and with state equal to
                // STATE_SETTLING, is setStateInternal applied.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    SideSheetBehavior sideSheetBehavior = settleRunnable.behavior;
                    if (sideSheetBehavior.state == com.google.android.material.sidesheet.SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.setStateInternal(settleRunnable.targetState);
                        return;
                    }
                    return;
                }
                settleRunnable.continueSettlingToState(settleRunnable.targetState);
                return;
            case 16:
                ((PopupController) this.target).update(true);
                return;
            case 17:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                boolean popupShowing = dropdownDelegate.textView.isPopupShowing();
                // setPopupShown runs before the field is updated, so during that call popupShowing
                // still holds the previous state.
                dropdownDelegate.setPopupShown(popupShowing);
                dropdownDelegate.popupShowing = popupShowing;
                return;
            case 18:
                ToggleState toggleState = (ToggleState) this.target;
                boolean active = toggleState.active;
                // Worked cases: active and blocked gives false; active and not blocked stays true;
                // inactive stays false. So this branch only ever switches active off, and only
                // when blocked.
                if (!active || !toggleState.blocked) {
                    flag = active;
                }
                toggleState.active = flag;
                return;
            case 19:
                ListHolder listHolder = (ListHolder) this.target;
                listHolder.setActive(false);
                return;
            case 20:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DialogHandle dialogHandle = mainActivity.adapter;
                // A null adapter means there is no dialog, so nothing is dismissed.
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                    return;
                }
                return;
            case 21:
                SplashOpenAdActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.showOpenAd(3600000L);
                return;
            case 22:
                GrantAccessActivity grantAccessActivity = (GrantAccessActivity) this.target;
                Intrinsics.checkNotNullParameter(grantAccessActivity, "this$0");
                grantAccessActivity.refreshPermissionState();
                return;
            case 23:
                FragmentActivity lockAppActivity = (LockAppActivity) this.target;
                Intrinsics.checkNotNullParameter(lockAppActivity, "this$0");
                // Each fragment is tested against both list fragment types separately, so a fragment
                // matching both gets fetchData twice.
                for (Fragment fragment : lockAppActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof AppListFragment) {
                        AppListFragment appListFragment = (AppListFragment) fragment;
                        appListFragment.getClass();
                        FragmentActivity activity = appListFragment.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "activity");
                        AppLockRepository.fetchData(activity, new AppsLoadedCallback(appListFragment));
                    }
                    if (fragment instanceof SystemAppListFragment) {
                        SystemAppListFragment systemAppListFragment = (SystemAppListFragment) fragment;
                        systemAppListFragment.getClass();
                        FragmentActivity activity = systemAppListFragment.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "activity");
                        AppLockRepository.fetchData(activity, new SystemAppsLoadedCallback(systemAppListFragment));
                    }
                }
                return;
            case 24:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Same as case 20, applied to the search screen's adapter.
                DialogHandle searchDialogHandle = searchActivity.adapter;
                if (searchDialogHandle != null) {
                    searchDialogHandle.dismiss();
                    return;
                }
                return;
            case 25:
                Function0<?> callback = (Function0<?>) this.target;
                Intrinsics.checkNotNullParameter(callback, "$adClosedListener");
                // Runs the stored callback on whichever thread runs this runnable.
                callback.invoke();
                return;
            case 26:
                CameraPreviewController cameraPreviewController = (CameraPreviewController) this.target;
                Intrinsics.checkNotNullParameter(cameraPreviewController, "this$0");
                // Without an open camera the branch does nothing.
                if (cameraPreviewController.camera != null) {
                    try {
                        CaptureRequest.Builder builder = cameraPreviewController.requestBuilder;
                        Intrinsics.checkNotNull(builder);
                        // Auto control mode is written into the shared builder, so every request
                        // built from it later keeps that mode too.
                        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                        // A fresh thread is started on each run only to supply the Handler that
                        // setRepeatingRequest takes.
                        HandlerThread handlerThread = new HandlerThread("CameraPreview");
                        handlerThread.start();
                        Looper looper = handlerThread.getLooper();
                        Handler handler = new Handler(looper);
                        CameraCaptureSession cameraCaptureSession = cameraPreviewController.captureSession;
                        // With no session the request is not sent, but the thread is still quit
                        // below.
                        if (cameraCaptureSession != null) {
                            CaptureRequest.Builder repeatingRequestBuilder = cameraPreviewController.requestBuilder;
                            Intrinsics.checkNotNull(repeatingRequestBuilder);
                            cameraCaptureSession.setRepeatingRequest(repeatingRequestBuilder.build(), null, handler);
                        }
                        // The request has no listener, so nothing ever runs on this thread.
                        handlerThread.quitSafely();
                        return;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                PinView pinView = (PinView) this.target;
                Intrinsics.checkNotNullParameter(pinView, "this$0");
                pinView.reset();
                return;
            case 28:
                // Passes the target to the ad SDK's static token request as its token listener.
                UnityAdsImplementation.getToken((IUnityAdsTokenListener) this.target);
                return;
        }
    }
}

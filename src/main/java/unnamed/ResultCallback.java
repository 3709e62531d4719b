/*
 * Implements many unrelated callback interfaces in one class. Each instance captures a target
 * object and an integer kind, and each interface method casts the target to the type it expects
 * and forwards the call. Methods that serve several uses switch on kind, with the default branch
 * taking every kind not listed, while the rest ignore kind. A caller must pair each kind with a
 * target of the matching type, or the cast throws ClassCastException only when the callback fires.
 * The class holds no mutable state of its own; its effects land on the target or on static state
 * it reads.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.inappmessaging.CommonTypesProto;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity;
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.GrantAccessActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ThemeActivity;
import com.vungle.ads.BannerView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Shared callback implementation; {@code kind} selects which target and behaviour a call is routed to.
 */
public final class ResultCallback implements BinarySeeker.TimestampConverter, ScoreProvider,
        OutputBuffer.Owner, ActivityResultListener, ViewAction, DeferredValue.Handler, Continuation, FilterPredicate,
        MapFunction, SessionListener, PayloadChannel.Sender, SuccessContinuation, ImpressionHandler,
        com.google.android.material.tabs.d.b, ViewTracker.Listener, OnSuccessListener, EventListener.Factory {
    /**
     * Selects the branch in the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Receives every forwarded call; its required type depends on the method and the kind.
     */
    public final Object target;

    /**
     * Both arguments are stored unchecked, so a wrong pairing surfaces only when a callback runs.
     */
    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Routes an activity result by kind: 19 may show the sensitive-apps dialog, 20 and 22 post a
     * SwitchRunnable, 23 commits or reverts a PIN theme choice, 24 runs a ScreenHost task, and any
     * other kind runs a PageHost task.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        PinThemeModel model = null;
        switch (kind) {
            case 19:
                {
                    BaseActivity activity = (BaseActivity) this.target;
                    // Any result code other than RESULT_OK skips the dialog entirely.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Keeps the order of cachedApps, so the first five protected apps in that
                        // order supply the icons.
                        ArrayList list = new ArrayList<>();
                        for (AppInfo app : AppLockRepository.cachedApps) {
                            if (AppLockRepository.protectedPackages.contains(app.packageName)) {
                                list.add(app);
                            }
                        }
                        // No protected apps means no dialog and no exception.
                        if (!list.isEmpty()) {
                            View view = activity.getLayoutInflater()
                                    .inflate(com.applock.fingerprint.privacy.password.lockapps.R.layout.dialog_lock_sensitive_apps,
                                    null, false);
                            // id of the view that is checked next, reported if it is missing
                            int missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.btnCancel;
                            // Each lookup runs only if the one before it succeeded, and missingId
                            // is advanced just before each lookup.
                            View cancelButton = (TextView) ViewBindings.findChildViewById(view,
                                    com.applock.fingerprint.privacy.password.lockapps.R.id.btnCancel);
                            if (cancelButton != null) {
                                missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.btnOk;
                                View okButton = (TextView) ViewBindings.findChildViewById(view,
                                        com.applock.fingerprint.privacy.password.lockapps.R.id.btnOk);
                                if (okButton != null) {
                                    missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon1;
                                    RoundedImageView icon1 = (RoundedImageView) ViewBindings.findChildViewById(view,
                                            com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon1);
                                    if (icon1 != null) {
                                        missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon2;
                                        RoundedImageView icon2 = (RoundedImageView) ViewBindings.findChildViewById(view,
                                                com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon2);
                                        if (icon2 != null) {
                                            missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon3;
                                            RoundedImageView icon3 = (RoundedImageView) ViewBindings.findChildViewById(view,
                                                    com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon3);
                                            if (icon3 != null) {
                                                missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon4;
                                                RoundedImageView icon4 = (RoundedImageView) ViewBindings.findChildViewById(view,
                                                        com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon4);
                                                if (icon4 != null) {
                                                    missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon5;
                                                    RoundedImageView icon5 = (RoundedImageView) ViewBindings.findChildViewById(view,
                                                            com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon5);
                                                    if (icon5 != null) {
                                                        missingId = com.applock.fingerprint.privacy.password.lockapps.R.id.tvMore;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                com.applock.fingerprint.privacy.password.lockapps.R.id.tvMore) != null) {
                                                            LinearLayout layout = (LinearLayout) view;
                                                            // Built only after all seven views were found.
                                                            WeakAlertDialog dialog = new WeakAlertDialog.Builder(activity,
                                                                    com.applock.fingerprint.privacy.password.lockapps.R.style.CustomDialog)
                                                                    .setView(layout).create();
                                                            // One listener serves both buttons and holds the
                                                            // dialog, the activity and the app list.
                                                            ActionClickListener listener = new ActionClickListener(3, dialog, activity, list);
                                                            int size = list.size();
                                                            // With seven apps, list indices 0 to 4 fill the
                                                            // icons and the other two are not shown.
                                                            icon1.setImageDrawable(size >= 1 ? ((AppInfo) list.get(0)).icon
                                                                    : null);
                                                            icon2.setImageDrawable(size >= 2 ? ((AppInfo) list.get(1)).icon
                                                                    : null);
                                                            icon3.setImageDrawable(size >= 3 ? ((AppInfo) list.get(2)).icon
                                                                    : null);
                                                            icon4.setImageDrawable(size >= 4 ? ((AppInfo) list.get(3)).icon
                                                                    : null);
                                                            icon5.setImageDrawable(size >= 5 ? ((AppInfo) list.get(4)).icon
                                                                    : null);
                                                            // With three apps, icons 1 to 3 show and icons 4 and 5
                                                            // collapse.
                                                            icon1.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
                                                            icon2.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
                                                            icon3.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
                                                            icon4.setVisibility(size >= 4 ? View.VISIBLE : View.GONE);
                                                            icon5.setVisibility(size >= 5 ? View.VISIBLE : View.GONE);
                                                            cancelButton.setOnClickListener(listener);
                                                            okButton.setOnClickListener(listener);
                                                            // Back presses and outside taps do not close the
                                                            // dialog, so only a button can.
                                                            dialog.setCancelable(false);
                                                            dialog.setCanceledOnTouchOutside(false);
                                                            dialog.show();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // missingId still holds the id of the first lookup that returned null, so the
                            // message names the missing view.
                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                    return;
                }
            case 20:
                {
                    // Kinds 20 and 22 ignore the result code and post SwitchRunnables of kind 22
                    // and 24 respectively.
                    AdActivity activity = (GrantAccessActivity) this.target;
                    activity.postSync(new SwitchRunnable(activity, 22));
                    return;
                }
            case 22:
                {
                    AdActivity activity = (SearchActivity) this.target;
                    activity.postSync(new SwitchRunnable(activity, 24));
                    return;
                }
            case 23:
                {
                    ThemeActivity activity = (ThemeActivity) this.target;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        PinThemeAdapter adapter = activity.themeAdapter;
                        if (adapter != null) {
                            // Moves the adapter selection to the pending theme; with a previous
                            // selection of 2 and a pending one of 5, rows 2 and 5 are both rebound
                            // with the same partial-update payload.
                            int pending = activity.pendingPosition;
                            int previous = adapter.selectedPosition;
                            adapter.selectedPosition = pending;
                            Object payload = new Object();
                            adapter.notifyItemChanged(previous, payload);
                            adapter.notifyItemChanged(adapter.selectedPosition, payload);
                        }
                        PinThemeAdapter current = activity.themeAdapter;
                        if (current != null) {
                            int position = current.selectedPosition;
                            // A negative or out-of-range selection leaves model null, so nothing
                            // is saved and no toast appears.
                            if (position >= 0 && position < current.items.size()) {
                                model = (PinThemeModel) current.items.get(current.selectedPosition);
                            }
                        }
                        if (model != null) {
                            // The chosen model is stored as JSON under PIN_THEME and then
                            // confirmed with a toast.
                            String json = AppPrefs.gson.toJson(model);
                            AppPrefs.putString("PIN_THEME", json);
                            ToastUtils.show(activity, "Set theme success!");
                        }
                    } else {
                        PinThemeAdapter adapter = activity.themeAdapter;
                        // On any other result the pending position reverts to the current
                        // selection, or stays unchanged when there is no adapter.
                        activity.pendingPosition = adapter != null ? adapter.selectedPosition : activity.pendingPosition;
                    }
                    return;
                }
            case 24:
                {
                    ScreenHost host = (ScreenHost) this.target;
                    host.runTask(new ScreenHostTask(host, 0));
                    return;
                }
            default:
                {
                    // Every kind not listed above expects a PageHost target.
                    PageHost host = (PageHost) this.target;
                    host.runTask(new PageHostTask(host, 0));
                    return;
                }
        }
    }

    /**
     * Increments the counter for the given rate limit through the target's client, then wraps the
     * resulting completable in a PredicateCompletable with the always-true predicate and a
     * RateLimitAction of kind 23 holding the target and the limit.
     */
    @Override
    public final Object apply(Object o) {
        com.google.firebase.inappmessaging.internal.a limiter = (com.google.firebase.inappmessaging.internal.a) this.target;
        RateLimitProto.RateLimit limit = (RateLimitProto.RateLimit) o;
        RxCompletable completable = limiter.client.increment(limit);
        RateLimitAction action = new RateLimitAction(23, limiter, limit);
        RxFunctions.AlwaysTrue predicate = RxFunctions.ALWAYS_TRUE;
        return new PredicateCompletable(completable, predicate, action);
    }

    /**
     * Has no other effect; a null delegate throws NullPointerException.
     */
    @Override
    public final void onEvent(Session.Event event) {
        // only verifies that the delegate is set
        ((EventRecorder) target).delegate.getClass();
    }

    /**
     * Converts microseconds to a sample index: timeUs times sampleRate, divided by one million and
     * truncated, then clamped to 0 through totalSamples minus 1. At 44100 Hz, 2,000,000 us gives
     * 88200; with 50000 total samples the result becomes 49999.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        return com.google.android.exoplayer2.util.Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Returns whatever performClick on the drag handle returns.
     */
    @Override
    public final boolean perform(View view) {
        BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
        return handleView.performClick();
    }

    /**
     * Scores a codec for the captured format: 1 if supported, 0 if not, and -1 when the capability
     * query throws DecoderQueryException.
     */
    @Override
    public final int getScore(Object o) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) o;
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e1) {}
        return score;
    }

    /**
     * Kind 8 logs and stores the provided native component in the proxy; every other kind stores
     * the provided value in the holder.
     */
    @Override
    public final void handle(ComponentProvider provider) {
        switch (kind) {
            case 8:
                {
                    NativeComponentProxy proxy = (NativeComponentProxy) this.target;
                    // The message is written only when debug logging is enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                    }
                    // provider.get() must yield a NativeComponent, or the cast throws.
                    proxy.component.set((NativeComponent) provider.get());
                    return;
                }
            default:
                {
                    LazyHolder holder = (LazyHolder) this.target;
                    holder.value = provider.get();
                    return;
                }
        }
    }

    /**
     * Wraps the bytes in a TransportEvent at default priority and schedules it with a
     * SimpleCallback of kind 15; the target must be a TransportImpl, or the cast throws.
     */
    public final void send(byte[] bytes) {
        Transport transport = (Transport) this.target;
        TransportEvent event = new TransportEvent<>(bytes, Priority.DEFAULT);
        TransportImpl impl = (TransportImpl) transport;
        impl.schedule(event, new SimpleCallback(15));
    }

    /**
     * Returns a decoder output buffer to its pool after clearing its flags and data.
     */
    public final void releaseOutputBuffer(OutputBuffer buffer) {
        switch (kind) {
            case 2:
                {
                    SimpleDecoder decoder = (DecoderImpl) this.target;
                    DecodedBuffer outputBuffer = (DecodedBuffer) buffer;
                    // The lock guards both the buffer pool and the input queue that the decoding
                    // thread reads.
                    synchronized (decoder.lock) {
                        outputBuffer.flags = 0;
                        outputBuffer.data = null;
                        // Stores the buffer at the current count and then increments it, so the
                        // array must have a free slot or this throws
                        // ArrayIndexOutOfBoundsException.
                        decoder.availableOutputBuffers[decoder.availableOutputBufferCount++] = outputBuffer;
                        // wake the decoding thread when it has input and a free output buffer again
                        if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputBufferCount > 0) {
                            decoder.lock.notify();
                        }
                        return;
                    }
                }
            default:
                {
                    // This pool is updated without taking any lock.
                    QueueDecoder decoder = (QueueDecoder) this.target;
                    QueueDecoder.Output output = (QueueDecoder.Output) buffer;
                    output.flags = 0;
                    output.data = null;
                    decoder.availableOutputBuffers.add(output);
                    return;
                }
        }
    }

    /**
     * Kind 11 answers whether the cached campaigns are still fresh; other kinds answer whether a
     * campaign matches the captured trigger string.
     */
    @Override
    public final boolean test(Object o) {
        boolean result = true;
        switch (kind) {
            case 11:
                {
                    CampaignCacheClient cacheClient = (CampaignCacheClient) this.target;
                    FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) o;
                    long expirationEpochTimestampMillis = response.getExpirationEpochTimestampMillis();
                    long now = cacheClient.clock.now();
                    File file = new File(cacheClient.application.getApplicationContext().getFilesDir(),
                            "fiam_eligible_campaigns_cache_file");
                    // A nonzero expiration from the response takes precedence: the cache is fresh
                    // while now is before it.
                    if (expirationEpochTimestampMillis != 0L) {
                        if (now < expirationEpochTimestampMillis) {
                            return result;
                        }
                    } else {
                        // without an expiration the cache file is valid for one day
                        if (!file.exists()) {
                            // A missing cache file counts as fresh here.
                            return result;
                        }
                        long lastModified = file.lastModified();
                        // A file modified at 1,000 ms stays fresh until now reaches 86,401,000 ms.
                        if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                            return result;
                        }
                    }
                    // Reached only after the expiration or the one-day window has passed.
                    return false;
                }
            default:
                {
                    String trigger = (String) this.target;
                    CampaignProto.ThickContent content = (CampaignProto.ThickContent) o;
                    // A test campaign always matches ON_FOREGROUND; otherwise a condition matches
                    // when its trigger name or its event name equals the trigger string, and the
                    // first match returns true.
                    if (!trigger.equals("ON_FOREGROUND") || !content.getIsTestCampaign()) {
                        for (CommonTypesProto.TriggeringCondition condition : content.getTriggeringConditionsList()) {
                            if (!condition.getFiamTrigger().toString().equals(trigger)
                                    && !condition.getEvent().getName().equals(trigger)) {
                                continue;
                            }
                            LogUtil.logd(String.format("The event %s is contained in the list of triggers", trigger));
                            return result;
                        }
                        // No triggering condition matched.
                        result = false;
                    }
                    return result;
                }
        }
    }

    /**
     * Kind 9 reports whether a Crashlytics report was enqueued; other kinds count down the
     * captured latch whether or not the task succeeded, and return null.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 9:
                {
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        SessionReport report = (SessionReport) task.getResult();
                        LogUtil logger = LogUtil.DEFAULT;
                        logger.debug(TextUtil.builder("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId())
                                .toString());
                        File file = report.getReportFile();
                        // The result stays true even when the report file cannot be deleted; only
                        // a failed task yields false.
                        if (file.delete()) {
                            logger.debug(TextUtil.builder("Deleted report file: ").append(file.getPath()).toString());
                        } else {
                            logger.warn(TextUtil.builder("Crashlytics could not delete report file: ").append(file.getPath()).toString(),
                                    null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    // Returned boxed as a Boolean.
                    return enqueued;
                }
            default:
                {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    latch.countDown();
                    return null;
                }
        }
    }

    /**
     * Ignores its input and returns an already-completed task holding the captured fetch response.
     */
    @Override
    public final Task then(Object o) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
        return Tasks.forResult(response);
    }

    /**
     * Each call gets a listener from OkHttp's asFactory wrapper around the captured listener.
     */
    @Override
    public final EventListener create(Call call) {
        return Util.asFactory((EventListener) target).create(call);
    }

    /**
     * Kind 26 passes the target and view to the static method a on BannerView; every other kind
     * passes them to the static method d on the other ad type.
     */
    @Override
    public final void onImpression(View view) {
        switch (kind) {
            case 26:
                BannerView.a((BannerView) target, view);
                return;
            default:
                com.vungle.ads.a.d((com.vungle.ads.a) target, view);
                return;
        }
    }

    /**
     * Passes the app set ID result and the captured holder to the holder's static handler.
     */
    @Override
    public final void onSuccess(Object o) {
        AppSetIdHolder.handleAppSetId((AppSetIdHolder) target, (AppSetIdInfo) o);
    }
}

// Stand-ins for ExoPlayer types that the ExoPlayer shards in unnamed/ name in another form than the served exoplayer jars (listener events, BaseTrackSelection's older 3-argument update) and the private or package-private members that SwitchRunnable reaches (DefaultDrmSession, SsMediaSource, DefaultTimeBar, StyledPlayerControlView, the player as a spherical view's surface listener).
package unnamed

import com.google.android.exoplayer2.source.TrackGroup

/** Player.Listener as ExoPlayerImpl's listener events call it. */
interface PlaybackListener {
    fun onEvent()
}

/** analytics.AnalyticsListener as DefaultAnalyticsCollector's events call it. */
interface AnalyticsEventListener {
    fun onEvent()
}

/** trackselection.BaseTrackSelection. */
abstract class GroupTrackSelection(group: TrackGroup, vararg tracks: Int) {
    abstract fun getSelectionData(): Any?
    abstract fun getSelectionReason(): Int
    abstract fun getSelectedIndex(): Int
    abstract fun updateSelectedTrack(playbackPositionUs: Long, bufferedDurationUs: Long, queue: List<*>)
}

/** The payload that CallbackTask passes to its callback, and the encoder field keys that AdFieldKeys copies. */
class Payload {
    companion object {
        @JvmField var primaryKey: FieldRegistry.Field? = null
        @JvmField var secondaryKey: FieldRegistry.Field? = null
    }
}

/** An encoder's field descriptors. */
class FieldRegistry {
    /** A field descriptor. */
    class Field
}

/** drm.DefaultDrmSession (package-private). */
open class DefaultDrmSession {
    /**
     * Does nothing here, unlike ExoPlayer, where the session enters its error state and notifies
     * its event listeners.
     */
    fun onError(error: Exception?) {}
}

/** A renderer's host and its callback. */
class PlayerHost {
    /** The host's callback. */
    interface Callback
}

/** A renderer that processes when its host calls back. */
abstract class PlayerRenderer : PlayerHost.Callback {
    abstract fun process()
}

/** source.smoothstreaming.SsMediaSource. */
abstract class SsMediaSource {
    abstract fun startLoadingManifest()
}

/** ui.DefaultTimeBar. */
abstract class DefaultTimeBar {
    abstract fun stopScrubbing(canceled: Boolean)
}

/** ui.StyledPlayerControlView. */
abstract class StyledPlayerControlView {
    abstract fun updateProgress()
}

/** ExoPlayerImpl as a spherical view's surface listener: its surface, thread check and output. */
abstract class PlayerCore : com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener {
    @JvmField var surface: android.view.Surface? = null

    abstract fun checkThread()
    abstract fun removeSurfaceCallbacks()
    abstract fun setOutput(output: Any?, release: Boolean)
    abstract fun notifySizeChanged(width: Int, height: Int)
}

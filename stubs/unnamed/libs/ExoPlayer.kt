// Stand-ins for ExoPlayer types that the ExoPlayer shards in unnamed/ name in another form than the served exoplayer jars (listener events, BaseTrackSelection's older 3-argument update, Player.Listener's argument types).
package unnamed

import com.google.android.exoplayer2.source.TrackGroup

/** Player.Listener as ExoPlayerImpl's listener events call it. */
interface PlaybackListener {
    fun onEvent()

    /** Player.PositionInfo. */
    class EventInfo
}

/** analytics.AnalyticsListener as DefaultAnalyticsCollector's events call it. */
interface AnalyticsEventListener {
    fun onEvent()

    /** AnalyticsListener.EventTime. */
    class EventTime
}

/** source.MediaLoadData. */
class LoadEventData

/** trackselection.BaseTrackSelection. */
abstract class GroupTrackSelection(@JvmField val group: TrackGroup, vararg tracks: Int) {
    abstract fun getSelectionData(): Any?
    abstract fun getSelectionReason(): Int
    abstract fun getSelectedIndex(): Int
    abstract fun updateSelectedTrack(playbackPositionUs: Long, bufferedDurationUs: Long, queue: List<*>)
}

/** Player.Listener. */
interface PlayerListenerBase

/** MediaItem. */
class MediaItemData

/** VideoSize. */
class VideoSizeInfo

/** PlaybackException. */
class PlaybackError

/** Player.Events. */
class PlayerStateInfo

/** A payload passed to player and task callbacks (TrackSelectionParameters, task payload, encoder field keys). */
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

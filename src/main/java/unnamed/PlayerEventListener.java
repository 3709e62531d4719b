package unnamed;

/**
 * Player event callbacks. Implementers must define every method, since none has a default body.
 */
public interface PlayerEventListener extends PlayerListenerBase {

    void onPlaybackStateChanged(int playbackState);

    void onMetadataChanged(String mediaMetadata);

    void onTrackSelectionChanged(Payload trackSelectionParameters);

    void onMediaItemChanged(MediaItemData mediaItem);

    void onRepeatModeChanged(int repeatMode);

    void onVideoSizeChanged(VideoSizeInfo videoSize);

    void onLoadingChanged(boolean b);

    void onSeekProcessed();

    void onPlayerErrorChanged(PlaybackError playbackException);

    void onPlayerStateChanged(PlayerStateInfo playerState);
}

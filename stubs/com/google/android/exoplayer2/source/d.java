// Stand-in for ExoPlayer's ProgressiveMediaSource.Factory under the shrunk name the ad media view uses
// (com.google.android.exoplayer2.source.d, which no ExoPlayer artifact has); it hands on to the real factory.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DataSource;

import unnamed.MediaItem;

public final class d {
    private final ProgressiveMediaSource.Factory factory;

    public d(DataSource.Factory dataSourceFactory) {
        factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public MediaSource a(MediaItem item) {
        return factory.createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(item.uri));
    }
}

// Stand-in for ExoPlayer's SphericalGLSurfaceView as SwitchRunnable in unnamed/ names it (older package ui.spherical; its fields are private in the served jar).
package com.google.android.exoplayer2.ui.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener

class SphericalGLSurfaceView {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField var videoSurfaceListener: VideoSurfaceListener? = null
}

// Stand-in for ExoPlayer's SphericalGLSurfaceView as SwitchRunnable in unnamed/ names it (older package ui.spherical; g = surfaceTexture, h = surface, i = the player listening to its surface).
package com.google.android.exoplayer2.ui.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import unnamed.PlayerInterfaces

class SphericalGLSurfaceView {
    @JvmField var g: SurfaceTexture? = null
    @JvmField var h: Surface? = null
    @JvmField var i: PlayerInterfaces.SurfaceListener? = null
}

package com.telmelio.applock.fingerprint.lockapps

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowImageReader
import java.nio.ByteBuffer

/**
 * The test's camera sensor. Robolectric's capture session takes a still capture without exposing a
 * frame; here each capture posts one frame to its ImageReader targets, and the reader's image holds
 * [jpeg] as its single plane, as a device's JPEG reader does.
 */
object CameraSensor {
    /**
     * Every image wraps this array when its planes are made, so set it before the capture it
     * should carry.
     */
    @JvmField var jpeg = byteArrayOf()

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class Session : ShadowCameraCaptureSessionImpl() {
        @Implementation
        override fun capture(request: CaptureRequest, listener: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // Locking and posting an empty canvas queues one frame on each target surface, which
            // gives each reader one image per capture.
            request.targets.forEach { surface -> surface.unlockCanvasAndPost(surface.lockCanvas(null)) }
            // The listener is never called here, and the returned sequence id is fixed.
            return 1
        }
    }

    /** As on a device, a session made without a handler calls back on the caller's looper. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    class Device : ShadowCameraDeviceImpl() {
        @Implementation
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) =
            super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
    }

    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class Image : ShadowImageReader.ShadowSurfaceImage() {
        @RealObject lateinit var image: Any

        @Implementation
        fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any {
            val planeClass = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
            val constructor = planeClass.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
            // The plane constructor is not public.
            constructor.isAccessible = true
            // This always makes one plane, whatever numPlanes asks for, to match the single plane
            // of a JPEG image.
            return (java.lang.reflect.Array.newInstance(planeClass, 1) as Array<Any>).also {
                it[0] = constructor.newInstance(image, 0, 0, ByteBuffer.wrap(jpeg))
            }
        }
    }
}

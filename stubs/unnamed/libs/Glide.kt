// Stand-ins for Glide types that the Glide shards in unnamed/ name in another form than the served glide jar (Option, Key/Options digests, ArrayPool, ResourceDecoder over DecodeOptions, GifDecoder frames).
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.io.InputStream
import java.security.MessageDigest

/** load.Option: a keyed option with its default value. */
class OptionKey<T>(defaultValue: T, key: String) {
    companion object {
        @JvmStatic fun <T> create(defaultValue: T, key: String) = OptionKey(defaultValue, key)
    }
}

/** The stream that MarkEnforcingInputStream wraps. */
abstract class BufferedSourceStream : InputStream()

/** load.Options (its disk-cache digest). */
interface DecodeOptions {
    fun updateDigest(messageDigest: MessageDigest)
}

/** load.ResourceDecoder over DecodeOptions. */
interface ResourceDecoder {
    @Throws(java.io.IOException::class)
    fun handles(source: Any, options: DecodeOptions): Boolean
    @Throws(java.io.IOException::class)
    fun decode(source: Any, width: Int, height: Int, options: DecodeOptions): DecodedResource?
}

/** load.engine.Resource<Bitmap>: a bitmap to give back to its pool. */
class DecodedResource(bitmap: Bitmap, bitmapPool: BitmapPool)

/** load.resource.bitmap.BitmapResource.obtain. */
object PooledBitmaps {
    @JvmStatic fun obtain(bitmap: Bitmap?, bitmapPool: BitmapPool): DecodedResource? = bitmap?.let { DecodedResource(it, bitmapPool) }
}

/** gifdecoder.GifDecoder (its next frame). */
interface FrameSource {
    fun getFrame(): Bitmap?
}

/** load.Key (updateDigest = updateDiskCacheKey). */
interface DigestKey {
    fun updateDigest(messageDigest: MessageDigest)

    companion object {
        @JvmField val CHARSET: java.nio.charset.Charset = Charsets.UTF_8
    }
}

/** load.Transformation (its disk-cache digest). */
interface ResourceTransformation<T> : DigestKey

/** load.engine.bitmap_recycle.ArrayPool (obtain = getExact(8, byte[].class)). */
interface ByteArrayPool {
    fun obtain(): Any
    fun put(array: Any)
}

/** util.Util.bothNullOrEqual. */
object ObjectUtil {
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = com.bumptech.glide.util.Util.bothNullOrEqual(a, b)
}

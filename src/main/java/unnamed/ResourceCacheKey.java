/*
 * Glide cache key for a transformed, decoded resource. It combines source key, signature, target
 * size, optional transformation, options and decoded class. updateDiskCacheKey feeds these parts
 * into a digest in a fixed order. equals and hashCode cover the same fields so in-memory lookups
 * agree with it.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A valid {@link Key} for cached resource data. */
public final class ResourceCacheKey implements Key {

  /**
   * Shared by all keys. It caches up to 50 class-name byte arrays so names are not re-encoded on
   * every digest.
   */
  public static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES_CACHE = new LruCache<>(50L);
  public final ArrayPool arrayPool;
  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final Transformation<?> transformation;
  public final Options options;

  public ResourceCacheKey(
      ArrayPool arrayPool,
      Key sourceKey,
      Key signature,
      int width,
      int height,
      Transformation<?> transformation,
      Class<?> decodedResourceClass,
      Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = transformation;
    this.resourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Borrows a scratch array from the pool. It must hold at least 8 bytes for two ints, only those
    // 8 enter the digest, and it is returned at the end.
    byte[] data = arrayPool.getExact(8, byte[].class);
    // The buffer is big-endian. For example, width 100 and height 200 give 00 00 00 64 00 00 00
    // C8.
    ByteBuffer.wrap(data).putInt(width).putInt(height).array();
    // The order signature, source, size, transformation, options, class fixes the digest.
    // Reordering it changes every disk key, so existing entries would no longer match.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(data, 0, 8);

    // A null transformation adds nothing to the digest.
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);
    byte[] resourceClassBytes = RESOURCE_CLASS_BYTES_CACHE.get(resourceClass);
    if (resourceClassBytes == null) {
      // The class name is encoded with the Key charset and cached for the next key of the same
      // class.
      resourceClassBytes = resourceClass.getName().getBytes(CHARSET);
      RESOURCE_CLASS_BYTES_CACHE.put(resourceClass, resourceClassBytes);
    }
    messageDigest.update(resourceClassBytes);

    // The borrowed array goes back to the pool only after its 8 bytes have entered the digest.
    arrayPool.put(data);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // Only transformation may be null on both sides. The other reference fields are compared
      // with equals and must be non-null.
      return height == other.height
          && width == other.width
          && Util.bothNullOrEqual(transformation, other.transformation)
          && resourceClass.equals(other.resourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier scheme over the same fields as equals. A null transformation is
    // skipped rather than adding zero, so equal keys still hash equally.
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + resourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + resourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }
}

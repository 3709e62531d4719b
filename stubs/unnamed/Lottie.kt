// Stand-ins for the Lottie internals that the Lottie shards in unnamed/ name: the trim-path content, KeyPath as GeometryUtils builds it, and the package-private JsonReader token ordinals, ValueParser and KeyframeParser; the task and result that SwitchRunnable reaches.
package unnamed

import com.airbnb.lottie.animation.content.Content
import com.airbnb.lottie.model.layer.BaseLayer

/** animation.content.TrimPathContent over ShapeTrimPath in unnamed/ (lottie's takes its own ShapeTrimPath). */
class TrimPathContent(layer: BaseLayer, trimPath: ShapeTrimPath) : Content {
    /**
     * A fixed name here, while lottie's TrimPathContent returns the name of its trim path.
     */
    override fun getName(): String = "Trim Path"
    override fun setContents(contentsBefore: List<Content>, contentsAfter: List<Content>) {}
}

/** model.KeyPath as GeometryUtils.addMatchingNode (lottie's MiscUtils.resolveKeyPath) builds it (matches(depth, key), parent's keys, resolved element). */
class PathNode(parent: PathNode?) {
    @JvmField val segments: MutableList<String> = ArrayList(parent?.segments ?: emptyList())
    @JvmField var item: com.airbnb.lottie.animation.content.KeyPathElementContent? = null

    fun matches(depth: Int, key: String): Boolean {
        if (depth >= segments.size) return false
        val segment = segments[depth]
        return segment == key || segment == "**" || segment == "*"
    }
}

/** parser.moshi.JsonReader as the shards call it: peek() gives the token's ordinal (1 BEGIN_ARRAY, 6 STRING, 7 NUMBER). */
interface JsonTokenReader {
    fun peek(): Int
    fun beginObject()
    fun endObject()
    fun beginArray()
    fun endArray()
    fun hasNext(): Boolean
    fun selectName(options: NameOptions): Int
    fun skipValue()

    /** JsonReader.Options. */
    class NameOptions(strings: Array<out String>) {
        companion object {
            @JvmStatic fun of(vararg strings: String) = NameOptions(strings)
        }
    }
}

/** parser.ValueParser (package-private in lottie). */
interface KeyframeValueParser {
    fun parse(reader: JsonTokenReader, scale: Float): Any?
}

/** parser.KeyframeParser (package-private in lottie): a keyframe holding the parsed value. */
object KeyframeParser {
    /**
     * Always parses a static value and ignores animated and multiDimensional, where lottie's
     * parser reads timed keyframes for animated values.
     */
    @JvmStatic fun parse(reader: JsonTokenReader, composition: com.airbnb.lottie.LottieComposition, scale: Float, valueParser: KeyframeValueParser,
                         animated: Boolean, multiDimensional: Boolean): com.airbnb.lottie.value.Keyframe<Any?> =
        com.airbnb.lottie.value.Keyframe(valueParser.parse(reader, scale))
}

/** com.airbnb.lottie.LottieResult: a value or an exception. */
class LottieResult(@JvmField val value: Any?, @JvmField val exception: Throwable?)

/** com.airbnb.lottie.LottieTask as its fields: the result and the listeners. */
class LottieTask {
    @JvmField @Volatile var result: LottieResult? = null
    @JvmField val successListeners = LinkedHashSet<com.airbnb.lottie.LottieListener<Any?>>()
    @JvmField val failureListeners = LinkedHashSet<com.airbnb.lottie.LottieListener<Any?>>()
}

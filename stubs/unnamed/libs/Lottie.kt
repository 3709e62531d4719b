// Stand-in for the trim-path content that the Lottie shard TrimPathContent in unnamed/ builds (lottie's animation.content.TrimPathContent takes a ShapeTrimPath, not this model).
package unnamed

import com.airbnb.lottie.animation.content.Content
import com.airbnb.lottie.model.layer.BaseLayer

/** animation.content.TrimPathContent over the unnamed trim-path model. */
class PathTrimContent(@JvmField val layer: BaseLayer, @JvmField val trimPath: TrimPathContent) : Content {
    override fun getName(): String = "Trim Path"
    override fun setContents(contentsBefore: List<Content>, contentsAfter: List<Content>) {}
}

/** model.KeyPath as utils.MiscUtils.resolveKeyPath builds it (matches(depth, key), parent's keys, resolved element). */
class PathNode(parent: PathNode?) {
    @JvmField val segments: MutableList<String> = ArrayList(parent?.segments ?: emptyList())
    @JvmField var item: com.airbnb.lottie.animation.content.KeyPathElementContent? = null

    fun matches(depth: Int, key: String): Boolean {
        if (depth >= segments.size) return false
        val segment = segments[depth]
        return segment == key || segment == "**" || segment == "*"
    }
}

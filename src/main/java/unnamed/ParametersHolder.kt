package unnamed

class ParametersHolder(ignored: Any?) {

    @JvmField
    var index: Int = 0

    @JvmField
    val _values: MutableList<Any?> = ArrayList()

    @JvmField
    val nullFlag: Boolean? = null

    constructor() : this(null)

    /**
     * Find matching parameter (without consuming it)
     */
    fun firstMatching(condition: d00): Any? {
        return _values.firstOrNull { condition.c(it) }
    }

    /**
     * Returns the element at [index] if it matches, moving [index] on unless it is the last one
     */
    fun consumeMatching(d: d00): Any? {
        // Throws when index is past the end, for example when empty. A null element never matches,
        // so the index stays put.
        val result: Any? = _values[index].takeIf { d.c(it) }
        // The index stops at the last element, so that element can be returned again.
        if (result != null && index < _values.lastIndex) index += 1
        return result
    }

    override fun toString(): String {
        return TextUtil.n("DefinitionParameters")
            .append(b20.m2(_values))
            .toString()
    }

}

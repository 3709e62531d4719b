package unnamed

/**
 * [Comparator] that compares [Comparable] objects according to their natural order.
 *
 * @see Comparator.naturalOrder
 */
object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    /**
     * Reversing returns the shared ReverseOrderComparator object instead of wrapping this one.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}

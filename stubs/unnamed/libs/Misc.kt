// Stand-ins for library types that the small unidentified shards in unnamed/ name (their real classes are obfuscated or not identified); kotlin.comparisons.ReverseOrderComparator (private in the stdlib).
package unnamed

/** Listener of KeyedValueSource. */
interface KeyListener

/** Listener of LongStore (obfuscated gu2). */
interface gu2

/** Entry of RecentEntriesHolder. */
class RecentEntry

/** Base class of SealedStateBase (obfuscated cg3). */
abstract class cg3

/** Super-interface of SizedValue (obfuscated fu3). */
interface fu3

/** Result of StringLookup. */
class LookupResult

/** kotlin.comparisons.ReverseOrderComparator. */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
}

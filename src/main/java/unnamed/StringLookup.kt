/*
 * Contract that maps the text found between delimiters to a LookupResult.
 */
package unnamed

public interface StringLookup {
    public fun lookup(
        originalStringInsideDelimiters: String
    ): LookupResult
}

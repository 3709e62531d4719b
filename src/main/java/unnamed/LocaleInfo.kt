/*
 * Describes a language string and an optional time-zone identifier.
 */
package unnamed

internal interface LocaleInfo {
    val language: String

    val timeZoneId: String?
}

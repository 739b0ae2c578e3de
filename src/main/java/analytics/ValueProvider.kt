/*
 * Shared contract for enums that expose a reported string value.
 */
package analytics

interface ValueProvider {
    val value: String
}

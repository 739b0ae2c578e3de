/*
 * Names the sign-in entry point by the string value sent to analytics.
 */
package analytics

enum class EntryPoint(val value: String) {
    LOGIN("login"), GET_STARTED("get_started")
}

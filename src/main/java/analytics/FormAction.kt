/*
 * Form lifecycle actions, each carrying the string value reported to analytics.
 */
package analytics

enum class FormAction(val value: String) {
    START("start"),
    SUBMIT("submit")
}

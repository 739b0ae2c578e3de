/*
 * Sources of the reactivation modal, each with its reported string value.
 */
package analytics

enum class ReactivationModalSource(val value: String) {
    REACTIVATION_MODAL("reactivation_modal")
}

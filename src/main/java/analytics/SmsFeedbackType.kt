/*
 * Two SMS feedback kinds, star and text, each with its string value.
 */
package analytics

enum class SmsFeedbackType(val value: String) {
    SMS_STAR("ll_sms_feedback_star"),
    SMS_TEXT("ll_sms_feedback_text"),
}

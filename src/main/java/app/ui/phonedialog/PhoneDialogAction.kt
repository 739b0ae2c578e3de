package app.ui.phonedialog

/**
 * The taps the phone dialog reports.
 */
enum class PhoneDialogAction {
    Call, Sms, Cancel
}

/*
 * Lists verbs for an interaction's action. InteractionEntity takes its action as a plain String,
 * so only the value text reaches the event data.
 */
package analytics

enum class InteractionAction(val value: String) {
    COMPLETE("complete"),
    CLICK("click"),
    SUBMIT("submit"),
    START("start"),
    BACK("back"),
    OPEN("open"),
    CLOSE("close"),
    CANCEL("cancel"),
    SUCCESS("success"),
    ERROR("error"),
    SELECT("select"),
    CANCEL_PREFERENCE_CHANGE("cancel_preference_change"),
    UPDATE_PREFERENCE_CHANGE("save_preference_change"),
    EXPAND("expand"),
    COLLAPSE("collapse"),
}

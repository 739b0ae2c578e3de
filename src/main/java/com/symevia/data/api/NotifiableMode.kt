package com.symevia.data.api

/** Notifiable modes, each with its API value. */
enum class NotifiableMode(val value: String) {
    /**
     * Send value, not the constant name; the API expects these strings.
     */
    EAGER_USER_PROMPT("eager_user_prompt"),

    USER_PROMPT("user_prompt");
}

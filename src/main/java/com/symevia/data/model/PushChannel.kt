/*
 * Maps a server channel string to one of three notification channels. from uses an exact,
 * case-sensitive match and returns null for anything else.
 */
package com.symevia.data.model

public enum class PushChannel(public val `value`: String) {
  SHORTLIST_UPDATES("sl_updates"),
  MESSAGES("conversation_updates"),
  CONTENT("content");

  public companion object {
    public fun from(value: String): PushChannel? {
      return when {
        value == SHORTLIST_UPDATES.value -> SHORTLIST_UPDATES
        value == MESSAGES.value -> MESSAGES
        value == CONTENT.value -> CONTENT
        else -> null
      }
    }
  }
}

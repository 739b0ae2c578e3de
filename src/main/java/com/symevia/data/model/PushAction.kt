/*
 * Lists the actions a push notification can carry, each keyed by a wire string, and picks the
 * small icon to show. from returns null for an unrecognised string, so callers must handle that
 * case.
 */
package com.symevia.data.model

import androidx.annotation.DrawableRes
import com.symevia.R

public enum class PushAction(public val `value`: String) {
  CALL("call"),
  PROFILE("profile"),
  MATCHES("matches"),
  SHORTLIST("shortlist"),
  LDP("ldp");

  /**
   * Only CALL has its own drawable; every other action uses the default status icon.
   */
  public val icon: Int
    @DrawableRes
    get() = when (this) {
      CALL -> R.drawable.ic_notification_call
      else -> R.drawable.ic_stat_aor
    }

  public companion object {
    /**
     * Built once, in declaration order, when the companion initialises, so getValues returns the
     * same list on every call.
     */
    private val values: List<String> = entries.map { it.value }

    public fun from(value: String): PushAction? {
      return when {
        value == CALL.value -> CALL
        value == PROFILE.value -> PROFILE
        value == MATCHES.value -> MATCHES
        value == SHORTLIST.value -> SHORTLIST
        value == LDP.value -> LDP
        else -> null
      }
    }

    public fun getValues(): List<String> = values
  }
}

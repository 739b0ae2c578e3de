package com.symevia.ui.main

import com.symevia.R

// Tabs of the main screen, keyed by their view id
enum class MainTab(val resId: Int) {
  MATCHES(R.id.tab_matches),
  SHORTLIST(R.id.tab_shortlist);

  companion object {
    /**
     * Returns null for any id that is not one of the two tab ids.
     */
    fun fromId(id: Int): MainTab? = when (id) {
      MATCHES.resId -> MATCHES
      SHORTLIST.resId -> SHORTLIST
      else -> null
    }

    /**
     * Matches the exact, case-sensitive enum constant name. Anything else gives null.
     */
    fun fromName(name: String): MainTab? = when (name) {
      MATCHES.name -> MATCHES
      SHORTLIST.name -> SHORTLIST
      else -> null
    }
  }
}

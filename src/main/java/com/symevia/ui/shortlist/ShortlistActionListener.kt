/*
 * Defines the callbacks a shortlist item uses to report user actions on an interest or listing,
 * plus the enum that turns a clicked action id into an interest action.
 */
package com.symevia.ui.shortlist

import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.util.analytics.EventSource

interface ShortlistActionListener {

  enum class InterestAction {
    VISIT_INFO,
    GO_VISIT,
    LOVE_IT,
    MAYBE,
    NOT_FOR_ME;

    companion object {
      /**
       * Overloads the enum's generated valueOf(String) with a resource id version: each of the
       * five action ids maps to one constant, and any other id throws AssertionError instead of
       * returning null.
       */
      fun valueOf(actionId: Int): InterestAction {
        return when (actionId) {
          R.id.action_visit_info -> VISIT_INFO
          R.id.action_go_visit -> GO_VISIT
          R.id.action_love_it -> LOVE_IT
          R.id.action_maybe -> MAYBE
          R.id.action_not_for_me -> NOT_FOR_ME
          else -> throw AssertionError("Unknown InterestAction id: $actionId")
        }
      }
    }
  }

  fun interestStateSpinnerClicked(interest: Interest, action: InterestAction,
                                  source: EventSource)

  fun interestClicked(interest: Interest, source: EventSource)

  fun callButtonClicked(listing: Listing, source: EventSource)

  fun messageButtonClicked(listing: Listing, source: EventSource)

  fun addCommuteClicked()

}

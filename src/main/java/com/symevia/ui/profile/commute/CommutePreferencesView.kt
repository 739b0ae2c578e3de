package com.symevia.ui.profile.commute

import cc.femto.kommon.mvp.MvpView

/**
 * Displays the view for commute preferences.
 */
interface CommutePreferencesView : MvpView {

  /**
   * Shows or hides the loading indicator.
   *
   * @param show whether to show or hide the indicator
   */
  fun showLoading(show: Boolean)

  /**
   * Displays an error message.
   *
   * @param error the error to display
   */
  fun showError(error: String)

  /**
   * Sets the state of the commute enabled switch.
   *
   * @param isEnabled true if commute searching is enabled
   */
  fun setCommuteEnabled(isEnabled: Boolean)

  /**
   * Displays the location text.
   *
   * @param location the location to display
   */
  fun setLocationText(location: String)

  /**
   * Shows the address entry.
   */
  fun showAddressEntry()

  /**
   * Displays the travel mode.
   *
   * @param mode the mode to display
   * @param selectedPosition the position of the selected mode
   */
  fun setModeText(mode: String, selectedPosition: Int)

  /**
   * Updates the slider.
   *
   * @param progress the slider progress
   */
  fun setSlider(progress: Int)

  /**
   * Updates the commute time text.
   *
   * @param minutes the time in minutes
   */
  fun setTimeText(minutes: Int)

  /**
   * Exits the screen.
   */
  fun finishActivity()
}

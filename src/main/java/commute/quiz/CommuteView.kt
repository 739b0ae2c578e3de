/*
 * Screen operations the commute presenter calls to reflect loading, errors, the chosen location,
 * mode and time, and to close itself.
 */
package commute.quiz

import app.presenter.PresenterView

interface CommuteView : PresenterView {

    fun showLoading(show: Boolean)

    fun showError(error: String)

    fun showLocationSearch()

    fun setLocationText(location: String)

    /**
     * selectedPosition runs 0 to 4 in the presenter's mode order, where driving is 0 without
     * traffic and 1 with it.
     */
    fun setModeSelection(mode: String, selectedPosition: Int)

    fun setTimeText(minutes: Int)

    /**
     * progress is an index into CommuteTimePresenter.MINUTE_OPTIONS, and it is -1 when the minutes
     * value is not one of those options.
     */
    fun setSlider(progress: Int)

    fun close()

    fun setCommuteEnabled(isEnabled: Boolean)
}

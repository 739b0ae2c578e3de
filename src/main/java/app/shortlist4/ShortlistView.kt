/*
 * View contract: receives built shortlist rows and refresh requests.
 */
package app.shortlist4

import app.presenter.ScreenView

interface ShortlistView: ScreenView {
    fun showShortlist(shortListDetailList: List<ShortlistItemDetails>)
    fun refresh()
}

/*
 * List-mode view contract: binds merged row details and resets its scroll position.
 */
package com.symevia.ui.shortlist.list

import cc.femto.kommon.mvp.MvpContentView

interface ShortlistListModeView : MvpContentView {

  fun showErrorSnack(error: String)

  fun bindTo(shortListDetailList: List<ShortlistItemDetails>)

  fun resetScrollPosition()
}

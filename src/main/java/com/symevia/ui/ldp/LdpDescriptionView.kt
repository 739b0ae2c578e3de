/*
 * Contract that lets a presenter hand a listing to the description section.
 */
package com.symevia.ui.ldp

import cc.femto.kommon.mvp.MvpView
import com.symevia.data.model.Listing

interface LdpDescriptionView : MvpView {
    fun bindTo(listing: Listing)
}

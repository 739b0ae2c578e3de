package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import com.symevia.data.model.Listing
import com.symevia.ui.common.BaseMapLayout

/**
 * Always reports itself as not clickable.
 */
class CyclingCardMapLayout(context: Context, attrs: AttributeSet) : BaseMapLayout(context, attrs) {
    private val disposables = Ea.a_2()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout editor preview, where no map subscription is made.
        if (isInEditMode) return

        // Switch off the map's UI settings
        Va.a_2.a(disposables, observeMap().D0 { it.disableGestures() })
    }

    fun bindListing(listing: Listing) {
        // Each call adds another subscription and another one-shot pre-draw listener, so the
        // marker is placed only once the view has been measured.
        Va.a_2.a(disposables, observeMap().D0 { it.addMarkerOnPreDraw(listing) })
    }

    override fun isClickable(): Boolean {
        return false
    }

    private fun V6.c_2.addMarkerOnPreDraw(listing: Listing) {
        viewTreeObserver.addOnPreDrawListener(
            PreDrawMarkerListener(this@CyclingCardMapLayout, true, this, listing)
        )
    }

    private fun V6.c_2.disableGestures() {
        with(i()) {
            f(false)
            c(false)
            j(false)
            e(false)
        }
    }

    /**
     * Null until the first listing's pre-draw pass has run; centering does nothing while it is
     * null.
     */
    internal var marker: X6.k_2? = null

    private fun V6.c_2.centerOnListing() {
        marker?.a()?.let { latLng ->
            val cameraUpdate = V6.b_2.d(latLng, 12.0f)
            d(cameraUpdate)
        }
    }

    /**
     * Internal so PreDrawMarkerListener can reach the private centering helper.
     */
    internal fun V6.c_2.applyCameraCenter() {
        centerOnListing()
    }
}

package com.symevia.ui.ldp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import com.symevia.ui.common.BaseMapLayout

class LdpMapLayout(context: Context, attrs: AttributeSet) : BaseMapLayout(context, attrs) {
    private val disposables = Ea.a_2()

    private var listing: Listing? = null
    private var directions: Directions? = null

    internal var listingMarker: X6.k_2? = null
    internal var commuteMarker: X6.k_2? = null

    /**
     * Remembered so each attach reapplies the last value; starts false.
     */
    private var interactive = false

    /**
     * Renders a detached view at its unconstrained size. Callers read child measured sizes
     * afterwards and rely on the measure pass here. A zero width or height makes createBitmap
     * throw.
     */
    internal fun viewToBitmapDescriptor(view: View): X6.b_2 {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return X6.c_2.b(bitmap)
    }

    fun setListing(listing: Listing) {
        // An equal listing is ignored, so rebinding the same data does not add another
        // subscription.
        if (this.listing == listing) return

        this.listing = listing

        map?.g()

        Va.a_2.a(disposables, observeMap().D0 { it.addListingOnPreDraw(listing) })
    }

    fun showDirections(commutePrefs: CommutePrefs, directions: Directions) {
        // Only the directions are compared, so a changed commutePrefs with equal directions is
        // ignored.
        if (this.directions == directions) return

        this.directions = directions

        Va.a_2.a(disposables, observeMap().D0 { it.addDirectionsOnPreDraw(directions, commutePrefs) })
    }

    private fun V6.c_2.addListingOnPreDraw(listing: Listing) {
        viewTreeObserver.addOnPreDrawListener(
            ListingMarkerListener(this@LdpMapLayout, true, listing, this)
        )
    }

    private fun V6.c_2.addDirectionsOnPreDraw(directions: Directions, prefs: CommutePrefs) {
        viewTreeObserver.addOnPreDrawListener(
            DirectionsRouteListener(this@LdpMapLayout, true, directions, this, prefs)
        )
    }

    private fun V6.c_2.setMapInteractive(interactive: Boolean) {
        with(i()) {
            f(interactive)
            c(interactive)
            j(interactive)
            e(interactive)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // Reapplies the stored flag on every attach.
        Va.a_2.a(disposables, observeMap().D0 { it.setMapInteractive(interactive) })
    }

    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
        Va.a_2.a(disposables, observeMap().D0 { it.setMapInteractive(interactive) })
    }
}

package com.symevia.ui.common

import Ma.c_2
import Ma.f_2
import Oa.k_2
import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView
import kf.a_2

open class ALMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    private val consumeClicks: Boolean = false
) : MapView(context, attrs, defStyleAttr), f_2 {

    protected var map: c_2? = null
    private val mapSubject: a_2<c_2> = a_2.n1()
    private val mapClicks: a_2<k_2> = a_2.n1()
    private val mapLongClicks: a_2<k_2> = a_2.n1()

    fun getMapSubject(): Je.k_2<c_2> = mapSubject
    fun getMapClicks(): Je.k_2<k_2> = mapClicks

    private val disposables = Ne.a_2()

    override
    /**
     * The lambda passed to J returns consumeClicks, so every click is emitted to mapClicks
     * whatever that flag says.
     */
    fun m(map: c_2)  {
        this.map = map
        map.J {
            mapClicks.e(it)
            consumeClicks
        }
        map.D {
            mapLongClicks.e(it)
        }
        map.H {
            mapSubject.e(map)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        b(null)
        a(this)
    }

    override fun onDetachedFromWindow() {
        // Callbacks are cleared and the map is dropped first. Any Throwable from the teardown
        // calls is swallowed, so super.onDetachedFromWindow always runs.
        map?.J(null)
        map?.D(null)
        map?.H(null)
        map?.g()
        map = null
        disposables.f()
        try {
            removeAllViews()
            h()
            c()
        } catch (ignored: Throwable) {
            // teardown failures are ignored
        }
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (isInEditMode) {
            return
        }
        if (visibility == VISIBLE) f() else e()
    }
}

package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.symevia.databinding.LdpAmenityRowBinding
import app.presenter.PresenterView

open class LdpAmenityRow(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), PresenterView {

    /**
     * Bound on first access, so it must not be read before the row's children are inflated.
     */
    val binding: LdpAmenityRowBinding by lazy {
        LdpAmenityRowBinding.bind(this)
    }
}

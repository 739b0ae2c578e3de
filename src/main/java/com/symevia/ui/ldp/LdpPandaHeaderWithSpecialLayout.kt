/*
 * A header variant that shows a rent special: bindTo always shows the special's raw text, and
 * shows an expiration line only when the special carries an expiration string.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import com.symevia.R
import com.symevia.data.model.RentSpecial
import com.symevia.databinding.LdpPandaHeaderWithSpecialLayoutBinding
import com.symevia.util.DateFormats

class LdpPandaHeaderWithSpecialLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {
    /**
     * Lazily binds to this view's own inflated children, so it must not be read before inflation
     * completes.
     */
    private val binding: LdpPandaHeaderWithSpecialLayoutBinding by lazy {
        LdpPandaHeaderWithSpecialLayoutBinding.bind(this)
    }

    fun bindTo(special: RentSpecial) {
        binding.rentSpecialContent.run {
            text = special.rawText
            visible()
        }
        // When expiresAtString is null, the expiration view is left untouched, so it keeps
        // whatever visibility the layout gave it.
        special.expiresAtString?.let {
            binding.rentSpecialExpiration.run {
                // Passes the raw string through yearMonthDayFormat and hands that result to
                // monthDayFormat before inserting it into the expiration text.
                text = string(
                    R.string.ldp_special_expiration,
                    with(DateFormats) { monthDayFormat(yearMonthDayFormat(it)) }
                )
                visible()
            }
        }
    }
}

/*
 * A header row for the availability panel: once inflated, it tints the subtitle's leading drawable
 * white, and bindTo writes a relative "last checked" time into the subtitle and paints the whole
 * background with the caller's color.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.getCompoundDrawableStart
import cc.femto.kommon.extensions.setCompoundDrawableStart
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.databinding.LdpPandaHeaderBinding
import com.symevia.util.DateFormats

class LdpPandaHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {
    /**
     * Binds to children that already exist in this view, so it is only safe to touch from
     * onFinishInflate onward.
     */
    private val binding: LdpPandaHeaderBinding by lazy { LdpPandaHeaderBinding.bind(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Tint the subtitle's start drawable white and set it back
        binding.pandaHeaderSubtitle.getCompoundDrawableStart()?.apply {
            setTint(color(R.color.white))
            binding.pandaHeaderSubtitle.setCompoundDrawableStart(this)
        }
    }

    fun bindTo(listing: Listing, tintColor: Int) {
        // Uses availabilityLastCheckedAt when present and falls back to updatedAt when it is null.
        val modified = DateFormats.relativeTime(listing.availabilityLastCheckedAt ?: listing.updatedAt)
        binding.pandaHeaderSubtitle.text = string(R.string.ldp_panda_subtitle, modified)
        background = ColorDrawable(tintColor)
    }
}

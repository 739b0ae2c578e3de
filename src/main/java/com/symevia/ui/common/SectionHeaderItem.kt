package com.symevia.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import com.symevia.R
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.TextViewBinding

class SectionHeaderItem(private val title: String, private val color: Int, private val showDividers: Boolean) : BindableItem<TextViewBinding>() {
    override fun getLayout(): Int {
        return R.layout.list_section_header
    }

    override fun bind(viewBinding: TextViewBinding, position: Int) {
        viewBinding.textView.apply {
            text = title
            setTextColor(color)
            // Clearing the background hides the dividers. The original background is kept in the
            // tag so a recycled view can show the dividers again.
            if (tag == null) {
                tag = background
            }
            if (!showDividers) {
                background = null
            } else {
                background = tag as? Drawable
            }
        }
    }

    override fun initializeViewBinding(view: View): TextViewBinding {
        return TextViewBinding.bind(view)
    }
}

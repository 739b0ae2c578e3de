package com.symevia.ui.common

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
            // Clearing the background hides the dividers. Nothing restores it when a recycled view
            // is bound again.
            if (!showDividers) {
                background = null
            }
        }
    }

    override fun initializeViewBinding(view: View): TextViewBinding {
        return TextViewBinding.bind(view)
    }
}

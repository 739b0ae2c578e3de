/*
 * Toolbar whose navigation icon and content description are always set to the fixed exit drawable
 * and string when it is constructed.
 */
package com.symevia.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.symevia.R
import app.resources.getDrawable
import app.resources.getString

/**
 * Toolbar showing an exit navigation icon.
 */
class ExitNavigationToolbar(
    context: Context,
    attrs: AttributeSet?,
) : Toolbar(context, attrs) {
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExitNavigationToolbar,
            0,
            0
        ).apply {
            try {
                navigationContentDescription = this@ExitNavigationToolbar.getString(R.string.toolbar_exit_cd)
                navigationIcon = this@ExitNavigationToolbar.getDrawable(R.drawable.ic_exit)
            } finally {
                // Recycled in finally so the styled-attribute array is released even if a resource
                // lookup throws.
                recycle()
            }
        }
    }
}

/*
 * Sets up a Toolbar whose navigation button shows the back arrow drawable, with the back string as
 * its content description.
 */
package com.symevia.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import app.di.StyleableIds
import app.resources.getDrawable
import app.resources.getString
import com.symevia.R

/**
 * A toolbar that shows a back arrow.
 */
class BackArrowToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

  init {
    val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.toolbarAttributes,
            0,
            0
    )

    try {
      navigationContentDescription = getString(R.string.back)
      setNavigationIcon(getDrawable(R.drawable.ic_back_arrow))
    } finally {
      // Recycled in finally so the styled attributes are released even if loading the string or
      // drawable throws.
      typedArray.recycle()
    }
  }
}

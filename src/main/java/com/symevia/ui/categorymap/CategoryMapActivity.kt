/*
 * Shows the category map screen by giving the shared map activity base this screen's layout
 * resource.
 */
package com.symevia.ui.categorymap

import com.symevia.R
import base.BaseMapActivity

class CategoryMapActivity : BaseMapActivity() {
  override val layoutId = R.layout.category_map_layout

  enum class ResultType {
    CATEGORY_RESULT
  }

  companion object
}

/*
 * One thumbnail's image URL, its position and whether it is selected.
 */
package com.symevia.ui.photos

data class Thumbnail(
  val thumbnailUrl: String,
  val position: Int,
  val isSelected: Boolean
)

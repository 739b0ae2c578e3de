/*
 * Enumerates the two styles a modal can take: MESSAGE and FLOORPLAN.
 */
package com.symevia.ui.message

enum class ModalStyle {
  MESSAGE,
  FLOORPLAN
}

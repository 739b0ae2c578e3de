/*
 * Intents for the map screen; the only one asks to go back.
 */
package com.symevia.ui.map

import cc.femto.kommon.mvi.Intent

sealed class MapIntent : Intent {
  object GoBack : MapIntent()
}

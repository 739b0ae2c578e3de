package com.symevia.ui.experiments

import app.mvi.LoginStateMarker

/**
 * Experiments events that UI can send.
 */
sealed class ExperimentAction : LoginStateMarker {

  /**
   * Emitted both on attach and on retry clicks.
   */
  object Load : ExperimentAction()

  data class ChangeAllocation(val experimentId: Int, val variationId: Int) : ExperimentAction()

}

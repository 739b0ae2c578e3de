package app.login

import reactive.Observable
import com.symevia.ui.login.DealSpotlight

interface LoginEffects {

  /**
   * Stream of DealSpotlight values for observers to subscribe to.
   */
  val events: Observable<DealSpotlight>
}

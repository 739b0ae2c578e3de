package app.login

import io.reactivex.Observable
import com.symevia.ui.login.DealSpotlight

interface LoginEffects {

  /**
   * Stream of DealSpotlight values for observers to subscribe to.
   */
  val events: Observable<DealSpotlight>
}

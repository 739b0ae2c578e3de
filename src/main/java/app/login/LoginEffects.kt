package app.login

import io.reactivex.Observable
import com.symevia.ui.login.GoogleLoginEvent

interface LoginEffects {

  /**
   * Starts a Google sign-in; emits its progress, then the ID token or an error.
   */
  fun login(): Observable<GoogleLoginEvent>
}

package com.symevia.data.api

import Gh.e_2
import Je.k_2
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import app.login.VerificationMethod

/**
 * Login flows return events; data calls return wrapped bodies.
 */
interface UserApiInterface {

  fun checkExistingAccount(email: String): k_2<ExistingAccountEvent>

  fun sendShortCode(
    email: String,
    delivery: VerificationMethod
  ): k_2<ShortCodeResponseEvent>

  /**
   * All three values must belong to the same short-code request.
   */
  fun validateLoginShortCode(
    shortCode: String,
    requestId: String,
    hashedEmail: String
  ): k_2<LoginEvent>

  fun googleLogin(token: String): k_2<LoginEvent>

  /**
   * Unlike googleLogin, this returns a UserEvent carrying a User.
   */
  fun googleLoginOrSignup(token: String): k_2<UserEvent>

  fun register(guestUser: User): k_2<UserEvent>

  fun addPhoneNumber(
    token: String,
    phoneNumber: String
  ): k_2<e_2<List<PhoneNumber>>>

  /**
   * Takes both a login token and an auth token.
   */
  fun loginWithToken(loginToken: String, authToken: String): k_2<e_2<User>>

  fun getUser(id: Int): k_2<e_2<User>>

  fun patch(userId: Int, request: PatchUserRequest): k_2<e_2<User>>

  /**
   * Failures arrive as UserPreferencesEvent.Error holding only an int code.
   */
  fun updatePreferences(
    userId: Int,
    authToken: String,
    preferences: UserPrefs
  ): k_2<UserPreferencesEvent>

  fun interests(): k_2<e_2<InterestsResponse>>

  fun sendPushToken(token: String): k_2<e_2<PushTokenResponse>>
}

/*
 * Abstracts the user-account backend behind RxJava streams: email checks, short-code and Google
 * sign-in, registration, profile reads and updates, preferences, interests and push tokens.
 * Sign-in, registration and preference calls emit MVI events for the UI, while the rest return raw
 * Retrofit Results the caller must unpack.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import app.login.VerificationMethod

interface UserApiInterface {

  fun checkExistingAccount(email: String): Observable<ExistingAccountEvent>

  fun sendShortCode(
    email: String,
    delivery: VerificationMethod
  ): Observable<ShortCodeResponseEvent>

  fun validateLoginShortCode(
    shortCode: String,
    requestId: String,
    hashedEmail: String
  ): Observable<LoginEvent>

  fun googleLogin(token: String): Observable<LoginEvent>

  /**
   * Unlike googleLogin, this emits UserEvent, carrying the User itself on success.
   */
  fun googleLoginOrSignup(token: String): Observable<UserEvent>

  fun register(guestUser: User): Observable<UserEvent>

  fun addPhoneNumber(
    token: String,
    phoneNumber: String
  ): Observable<Result<List<PhoneNumber>>>

  /**
   * authToken is the only nullable token parameter in this interface.
   */
  fun loginWithToken(loginToken: String, authToken: String?): Observable<Result<User>>

  fun getUser(id: Int): Observable<Result<User>>

  fun patch(userId: Int, request: PatchUserRequest): Observable<Result<User>>

  fun updatePreferences(
    userId: Int,
    authToken: String,
    preferences: UserPrefs
  ): Observable<UserPreferencesEvent>

  fun interests(): Observable<Result<InterestsResponse>>

  fun sendPushToken(token: String): Observable<Result<PushTokenResponse>>
}

/*
 * Wraps the user-related calls of UserService in RxJava observables for login, short-code
 * verification, registration, push tokens, phone numbers, preferences and account lookups. Each
 * method builds a request and most pass the Result through a retry operator. Each then either logs
 * the Result and returns it as is, or maps it to an event stream that starts with InProgress and
 * ends with Success or Error. Calls that need the signed-in user read it once from the session
 * through the user and authToken fields. Each request is subscribed on the IO scheduler, and most
 * also deliver on the Android main thread.
 */
package com.symevia.data.api

import app.extensions.parseError
import app.extensions.retryServerErrors
import app.login.VerificationMethod
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import java.net.URLEncoder

/**
 * The session supplies the current user and auth token for calls that do not take them as
 * parameters.
 */
class UserApi(
    val service: UserService,
    val session: AppSessionInterface
) : UserApiInterface {

    /**
     * Codes carried by Error events; 401, 404, 422 and 429 are the standard HTTP statuses for
     * those names, since failed responses pass their HTTP status straight through.
     */
    enum class ErrorCode(val code: Int) {
        /**
         * Used when Result.response() is null, as after a network failure, or when a successful
         * response has no body, so a timeout yields Error(-1).
         */
        DEFAULT(-1),
        UNAUTHORIZED(401),
        UNKNOWN_USER(404),
        INVALID_PARAMS(422),
        TOO_MANY_REQUESTS(429),

        UNKNOWN_GOOGLE_ACCOUNT(-607788347)
    }

    /**
     * take(1) makes each subscription read only the first user the session emits and then
     * complete, so a flatMap on it issues one request per subscription, not one per later session
     * change.
     */
    private val user = session.user.take(1)
    /**
     * Derived from user, so it also yields a single token per subscription.
     */
    private val authToken = user.map { it.authToken }

    override fun sendShortCode(
        email: String,
        delivery: VerificationMethod
    ): Observable<ShortCodeResponseEvent> {
        // Emits InProgress, then one Success or Error. A success with an empty body becomes
        // Error() with that event's default code, a failed response with status 429 becomes
        // Error(429), and a missing response becomes Error(-1).
        return service.sendShortCode(SendShortCodeRequest(email, delivery.method))
            .retryServerErrors()
            .map {
                if (it.isSuccess) {
                    val res = it.response()?.body() ?: return@map ShortCodeResponseEvent.Error()
                    ShortCodeResponseEvent.Success(res)
                } else {
                    ShortCodeResponseEvent.Error(it.response()?.code() ?: ErrorCode.DEFAULT.code)
                }
            }
            .startWith(ShortCodeResponseEvent.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendPushToken(token: String): Observable<Result<PushTokenResponse>> {
        // The id and auth token come from the session user, so the caller supplies only the push
        // token; the Result is logged and returned unchanged.
        return user.flatMap {
            service.sendPushToken(
                it.id,
                PushTokenRequest(it.authToken, token = token)
            )
        }.retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    Timber.d("sent push token: ${it.response()?.body()}")
                } else {
                    Timber.e("could not send push token: ${it.parseError()}")
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun updatePreferences(
        userId: Int,
        authToken: String,
        preferences: UserPrefs
    ): Observable<UserPreferencesEvent> {
        // patchPreferences already subscribes on IO and observes on the main thread, so this map
        // runs on the main thread, and retryWithDelay resubscribes to the whole patch on an error.
        // InProgress is emitted on the subscribing thread because startWith sits below that
        // subscribeOn.
        return patchPreferences(userId, authToken, preferences)
            .retryWithDelay()
            .map {
                if (it.isSuccess) {
                    // A successful response without a preferences object is reported as Error(-1),
                    // not as Success.
                    val prefs = it.response()?.body()?.preferences ?: return@map UserPreferencesEvent.Error(ErrorCode.DEFAULT.code)
                    UserPreferencesEvent.Success(prefs)
                } else {
                    UserPreferencesEvent.Error(it.response()?.code() ?: ErrorCode.DEFAULT.code)
                }
            }
            .doOnNext {
                if (it is UserPreferencesEvent.Success) {
                    Timber.d("patched preferences: ${it.userPreferences}")
                }
            }
            .startWith(UserPreferencesEvent.InProgress)
    }

    override fun validateLoginShortCode(
        shortCode: String,
        requestId: String,
        hashedEmail: String
    ): Observable<LoginEvent> {
        // Success carries the User from the body; an empty body or a missing response gives
        // Error(-1), and any other failure gives its HTTP status.
        return service.validateLoginShortCode(ValidateShortCodeRequest(shortCode, requestId, hashedEmail))
            .retryServerErrors()
            .map {
                if (it.isSuccess) {
                    val user = it.response()?.body() ?: return@map LoginEvent.Error(ErrorCode.DEFAULT.code)
                    LoginEvent.Success(user)
                } else {
                    LoginEvent.Error(it.response()?.code() ?: ErrorCode.DEFAULT.code)
                }
            }
            .startWith(LoginEvent.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addPhoneNumber(token: String, phoneNumber: String): Observable<Result<List<PhoneNumber>>> {
        // Sends the session user's id and auth token with the new number. There is no retry
        // operator here, so the request is made once and its Result is logged and returned as is.
        return user.flatMap {
            service.addPhoneNumber(
                it.id,
                AddPhoneNumberRequest(
                    it.authToken,
                    AddPhoneNumberRequest.PhoneNumber(phoneNumber)
                )
            )
        }.doOnNext {
            if (it.isSuccess) {
                Timber.d("update Phone Number: ${it.response()?.body()}")
            } else {
                Timber.e("could not update Phone Number: ${it.parseError()}")
            }
        }
        .subscribeOn(Schedulers.io())
    }

    override fun getUser(id: Int): Observable<Result<User>> {
        // The id comes from the caller while the token comes from the session.
        return authToken.flatMap {
            service.getUser(id, it)
        }.retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    Timber.d("user: ${it.response()?.body()}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loginWithToken(loginToken: String, authToken: String?): Observable<Result<User>> {
        val currentAuthToken = session.authToken.get().toNullable()
        // toNullable above turns the session's optional token into a nullable value. If the caller
        // passes "abc" and the session holds "xyz", the request carries null; if both are null, it
        // also carries null.
        return service.login(
            LoginWithTokenRequest(
                loginToken,
                // The auth token is only sent along when it belongs to the current session
                if (authToken == currentAuthToken) authToken else null
            )
        ).retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    Timber.d("login with token successful. ${it.response()?.body()}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun patch(userId: Int, request: PatchUserRequest): Observable<Result<User>> {
        return service.patch(userId, request).retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    Timber.d("user patched: ${it.response()?.body()}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun register(guestUser: User): Observable<UserEvent> {
        // PatchUserRequest.from builds the body from the guest user, and the registered User is
        // read from the response's user field. Success needs both a success status and a body.
        // Every other case, including an empty body, is described by parseError instead of a
        // numeric code.
        return service.register(PatchUserRequest.from(guestUser))
            .retryServerErrors()
            .map {
                val registeredUser = it.response()?.body()
                if (it.isSuccess && registeredUser != null) {
                    UserEvent.Success(registeredUser.user)
                } else {
                    UserEvent.Error(it.parseError())
                }
            }
            .doOnNext {
                if (it is UserEvent.Success) {
                    Timber.d("registered user: ${it.user}")
                }
            }
            .startWith(UserEvent.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun checkExistingAccount(email: String): Observable<ExistingAccountEvent> {
        val encodedUrl = URLEncoder.encode(email, "UTF-8")
        // Joined into the single value
        // "has_phone_numbers,first_name,primary_phone_last_four_digits", naming the fields that
        // Success reads from the response.
        val extraFields = listOf(
            "has_phone_numbers",
            "first_name",
            "primary_phone_last_four_digits"
        ).joinToString(",")
        // With no observeOn, both InProgress and the result reach subscribers on an IO thread.
        return service.checkExistingAccount(encodedUrl, extraFields)
            .retryServerErrors()
            .map {
                if (it.isSuccess) {
                    val response = it.response()?.body() ?: return@map ExistingAccountEvent.Error(ErrorCode.DEFAULT.code)
                    ExistingAccountEvent.Success(response.hasPhoneNumbers, response.firstName, response.primaryPhoneLastFourDigits)
                } else {
                    ExistingAccountEvent.Error(it.response()?.code() ?: ErrorCode.DEFAULT.code)
                }
            }
            .startWith(ExistingAccountEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun interests(): Observable<Result<InterestsResponse>> {
        return user.flatMap {
                service.interests(it.id, it.authToken)
        }.retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    val interests = it.response()?.body()?.interests
                    Timber.d("interests: $interests")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun googleLoginOrSignup(token: String): Observable<UserEvent> {
        // Here the body is the User itself, whereas register unwraps it from a user field;
        // failures are described by parseError.
        return service.googleLoginOrSignup(GoogleLoginRequest(token))
            .retryServerErrors()
            .map {
                val user = it.response()?.body()
                if (it.isSuccess && user != null) {
                    UserEvent.Success(user)
                } else {
                    UserEvent.Error(it.parseError())
                }
            }
            .doOnNext {
                if (it is UserEvent.Success) {
                    Timber.d("Google login or signup successful: ${it.user}")
                }
            }
            .startWith(UserEvent.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun googleLogin(token: String): Observable<LoginEvent> {
        // Sends the same request body as googleLoginOrSignup but maps the outcome to LoginEvent
        // with numeric codes, and, like checkExistingAccount, delivers on an IO thread.
        return service.googleLogin(GoogleLoginRequest(token))
            .retryServerErrors()
            .map {
                if (it.isSuccess) {
                    val user = it.response()?.body() ?: return@map LoginEvent.Error(ErrorCode.DEFAULT.code)
                    LoginEvent.Success(user)
                } else {
                    LoginEvent.Error(it.response()?.code() ?: ErrorCode.DEFAULT.code)
                }
            }
            .startWith(LoginEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copies every UserPrefs field into the request alongside the given auth token, so a field
     * added to UserPrefs reaches the server only if it is also listed here.
     */
    private fun patchPreferences(
        userId: Int,
        authToken: String,
        preferences: UserPrefs
    ): Observable<Result<UserPreferencesResponse>> {
        return service.patchPreferences(
            id = userId,
            request = PatchUserPreferencesRequest(
                authToken = authToken,
                amenities = preferences.amenities,
                beds = preferences.beds,
                baths = preferences.baths,
                priceMin = preferences.priceMin,
                priceMax = preferences.priceMax,
                locationIds = preferences.locationIds,
                moveInDate = preferences.moveInDate,
                moveUrgency = preferences.moveUrgency,
                leaseLength = preferences.leaseLength,
                petDetails = preferences.petDetails,
                emailConsent = preferences.emailConsent,
                phoneConsent = preferences.phoneConsent,
                contracts = preferences.contracts,
                hasCoTenant = preferences.hasCoTenant,
                passiveLeadConsent = preferences.passiveLeadConsent,
                emailRecommendedMatches = preferences.emailRecommendedMatches,
                emailUpdates = preferences.emailUpdates,
                emailMarketing = preferences.emailMarketing,
                emailEngagement = preferences.emailEngagement
            )
        ).retryServerErrors()
            .doOnNext {
                if (it.isSuccess) {
                    val prefsValue = it.response()?.body()?.preferences
                    Timber.d("user preferences patched: $prefsValue")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

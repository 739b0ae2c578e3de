/*
 * Keeps the signed-in user's session by pairing a DataStore proto record with older
 * SharedPreferences entries. The user stream joins the DataStore record with the stored auth
 * token. When the preference holds a token that the proto lacks, it copies the token into
 * DataStore and deletes the legacy preference user. Two subscriptions started in init keep
 * userPreferences and lastKnownUser in step with that stream and write preference edits back to
 * DataStore. signIn, updateSignUpData and updateUser write the proto, while signOut resets it,
 * deletes the cached preferences and restarts both subscriptions.
 */
package com.symevia.data.session

import android.content.SharedPreferences
import app.extensions.identifyUser
import app.format.GsonPreferenceConverter
import com.symevia.util.None
import com.symevia.util.Optional
import app.format.toOption
import app.format.unwrapSome
import app.shortlist3.ShortlistPresenter
import app.ui.util.GsonTypeAdapter
import androidx.datastore.rxjava2.RxDataStore
import com.symevia.App
import com.symevia.data.datastore.toDataStoreUser
import com.symevia.data.datastore.toUser
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Location
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.UserProto.DataStoreUser
import com.symevia.ixbelia.model.Allocation
import com.symevia.ui.quiz.signup.SignupPresenter
import com.appsflyer.AppsFlyerLib
import com.bugsnag.android.Bugsnag
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iterable.iterableapi.IterableApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * All preference objects are built in init before the user stream is assigned, and the two
 * subscriptions start only after that, because both depend on those fields.
 */
class AppSession(
    sharedPreferences: SharedPreferences,
    rxUserDataStore: RxDataStore<DataStoreUser>,
    gson: Gson
) : AppSessionInterface {

    override val userDataStore: RxDataStore<DataStoreUser> = rxUserDataStore

    /**
     * Assigned in init before subscribeToUserUpdates reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    override lateinit var user: Observable<User>
    override var userPreferences: UserPrefs = UserPrefs()
        set(value) {
            // Equality stops a feedback loop: a user emission sets these prefs, a differing value
            // is written to DataStore, DataStore emits the same prefs back, and the setter then
            // sees an equal value and pushes nothing.
            if (value != field) {
                field = value
                prefsWrites.onNext(value)
            }
        }

    /**
     * Holds both internal subscriptions; signOut clears it and adds fresh ones.
     */
    private val disposable = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so only values set while subscribeToPrefsWrites is
     * subscribed reach DataStore.
     */
    private val prefsWrites = PublishSubject.create<UserPrefs>()

    override val sessionData = SessionData()

    /**
     * signOut emits None here only after the DataStore reset and the preference deletions, so
     * observers see cleared state.
     */
    override val signOutSubject: PublishSubject<None> = PublishSubject.create()

    override val signOutObservable: Observable<None> = signOutSubject

    /**
     * The DataStore record as an Observable, so it can be combined with the token preference's
     * Observable.
     */
    private val dataStoreUser: Observable<DataStoreUser> = userDataStore.data()
        .toObservable()

    override val authToken: Preference<Optional<String>>

    override val legacyUser: Preference<Optional<User>>

    /**
     * Stays null until subscribeToUserUpdates handles the first user emission, and afterwards
     * follows each distinct one.
     */
    override var lastKnownUser: User? = null

    override val allocations: Preference<Map<String, Allocation>>

    override val data: CachedData

    override val localData: LocalData

    init {
        // Each getX call below returns a Preference bound to one key, which reads its default when
        // the key is absent.
        val rxPreferences = RxSharedPreferences.create(sharedPreferences)

        // The TypeToken keeps generic arguments, so for example Map<String, Allocation> is read
        // back with its element types rather than as raw maps.
        val authTokenConverter = GsonPreferenceConverter<String>(
            gson,
            object : TypeToken<String>() {}.type
        )
        val userConverter = GsonPreferenceConverter<User>(
            gson,
            object : TypeToken<User>() {}.type
        )
        val allocationsConverter = GsonTypeAdapter<Map<String, Allocation>>(
            gson,
            object : TypeToken<Map<String, Allocation>>() {}.type
        )
        val commutePrefsConverter = GsonPreferenceConverter<CommutePrefs>(
            gson, object : TypeToken<CommutePrefs>() {}.type
        )
        val locationConverter = GsonPreferenceConverter<Location>(
            gson, object : TypeToken<Location>() {}.type
        )
        val locationsConverter = GsonPreferenceConverter<List<Location>>(
            gson,
            object : TypeToken<List<Location>>() {}.type
        )
        val messagesMapConverter = GsonTypeAdapter<Map<String, Int>>(
            gson,
            object : TypeToken<Map<String, Int>>() {}.type
        )

        // A None default means a missing key reads as None rather than as null.
        this.authToken = rxPreferences.getObject(
            "auth_token",
            None,
            authTokenConverter
        )
        this.legacyUser = rxPreferences.getObject(
            "user",
            None,
            userConverter
        )
        this.allocations = rxPreferences.getObject(
            "allocations_v2",
            emptyMap(),
            allocationsConverter
        )
        val commutePrefs = rxPreferences.getObject(
            "commute_prefs",
            None,
            commutePrefsConverter
        )
        val mainLocation = rxPreferences.getObject(
            "main_location",
            None,
            locationConverter
        )
        val locations = rxPreferences.getObject(
            "locations",
            None,
            locationsConverter
        )
        // Groups three preferences so signOut can delete them with one call.
        this.data = CachedData(
            commutePrefs,
            mainLocation,
            locations
        )
        // Defaults apply to absent keys; for example session_count reads 1 and matches_count reads
        // 0 until something is stored.
        this.localData = LocalData(
            rxPreferences.getString(
                "last_selected_tab_name",
                "MATCHES"
            ),
            rxPreferences.getEnum(
                "shortlist_mode",
                ShortlistPresenter.ShortlistMode.MAP,
                ShortlistPresenter.ShortlistMode::class.java
            ),
            rxPreferences.getInteger("matches_count", 0),
            rxPreferences.getInteger("session_count", 1),
            rxPreferences.getLong("last_session_timestamp", -1L),
            rxPreferences.getInteger("last_rated_app_version", -1),
            rxPreferences.getBoolean("doorway:virtual_tour_button_clicked", false),
            rxPreferences.getBoolean("concierge_tutorial_eligible", false),
            rxPreferences.getObject("messages_map", emptyMap(), messagesMapConverter),
            rxPreferences.getInteger("perc_qual_contact_count", 0),
            rxPreferences.getString("reactivation_modal_last_shown", "")
        )

        // combineLatest emits once both sources have emitted, then on every change of either.
        // switchMapSingle drops a pending migration when a newer pair arrives, so only the latest
        // pair's result is emitted.
        user = Observable.combineLatest(
            dataStoreUser,
            authToken.asObservable()
        ) { protoUser, sharedPrefsToken ->
            val preExistingToken = sharedPrefsToken.toNullable()
            // Example: preference token "abc" with an empty proto token takes the migration
            // branch, while a non-empty proto token, or a None or empty preference token, uses the
            // proto as is.
            if (!preExistingToken.isNullOrEmpty() && protoUser.authToken.isNullOrEmpty()) {
                // Utilize the token from SharedPreferences while we persist it into the DataStore - i.e.,
                // perform migration of existing authToken to DataStore
                legacyUser.asObservable().unwrapSome()
                    .startWith(Single.just(protoUser.toUser()).toObservable())
                    .firstOrError()
                    .flatMap { existingUser ->
                        // Persist the user with the migrated token to DataStore
                        userDataStore.updateDataAsync { currentUserProto ->
                            // A record that holds a token by now (a sign-in written before this
                            // emission's DataStore value arrived) is kept as it is.
                            if (currentUserProto.authToken.isNotEmpty()) {
                                // The unchanged record still passes through map, and doOnSuccess
                                // then deletes the legacy user in this case too.
                                return@updateDataAsync Single.just(currentUserProto)
                            }
                            // Only the token comes from SharedPreferences; every other field comes
                            // from existingUser.
                            val tokenUpdatedUser = existingUser.copy(authToken = preExistingToken)
                            // Otherwise the whole stored record is replaced by the copied user, so
                            // the current proto contents are not merged in.
                            Single.just(tokenUpdatedUser.toDataStoreUser())
                        }.map { updatedProtoUser ->
                            updatedProtoUser.toUser()
                        }
                    }
                    .doOnSuccess {
                        // Remove legacy user from SharedPreferences
                        legacyUser.delete()
                    }
                    .onErrorResumeNext {
                        // Any failure in the read, the update or the conversion falls back to the
                        // proto as first read, and because doOnSuccess did not run, the legacy
                        // user preference stays in place.
                        Single.just(protoUser.toUser())
                    }
            } else {
                // Nothing to migrate
                Single.just(protoUser.toUser())
            }
        }.switchMapSingle { it }

        // The order matters because user must already be assigned; both subscriptions then stay
        // active until signOut clears them.
        subscribeToUserUpdates()
        subscribeToPrefsWrites()
    }

    private fun subscribeToPrefsWrites() {
        // distinctUntilChanged skips consecutive equal prefs. Each write reads the record at
        // update time and replaces only its preferences, so other fields written in the meantime
        // are kept.
        disposable.add(
            prefsWrites.distinctUntilChanged().flatMapCompletable { newPrefs ->
                userDataStore.updateDataAsync {
                    val protoUser = it.toUser().copy(preferences = newPrefs)
                    Single.just(protoUser.toDataStoreUser())
                }.ignoreElement()
            }
                .subscribe()
        )
    }

    /**
     * distinctUntilChanged depends on User equality. userPreferences is set first, which may start
     * a write-back, and lastKnownUser is set after it.
     */
    private fun subscribeToUserUpdates() {
        disposable.add(
            user
                .distinctUntilChanged()
                .subscribe { newUser ->
                    userPreferences = newUser.preferences
                    lastKnownUser = newUser
                }
        )
    }

    /**
     * The whole stored record is replaced by user and the current proto is ignored. The
     * Completable finishes only after the token mirror and the analytics identifiers in
     * doOnSuccess have been set.
     */
    override fun signIn(user: User): Completable {
        return userDataStore.updateDataAsync { userProto ->
            Single.just(user.toDataStoreUser())
        }.doOnSuccess {
            // The token is also mirrored into SharedPreferences. Because the proto now holds a
            // token, the migration branch (entered if the user stream has not yet seen the new
            // proto) keeps the record.
            authToken.set(user.authToken.toOption())
            // Every SDK gets the same identifier, the user id as a string.
            Bugsnag.setUser(user.id.toString(), user.email, user.name)
            AppsFlyerLib.getInstance().setCustomerUserId(user.id.toString())
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
            FirebaseAnalytics.getInstance(App.instance.applicationContext).setUserId(user.id.toString())
            user.identifyUser()

            // The email and name blocks run only for non-null values, so a null email sets no
            // email key in any SDK.
            user.email?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("email", user.email)
                FirebaseAnalytics.getInstance(App.instance.applicationContext).setUserProperty("email", user.email)
                IterableApi.getInstance().setEmail(it)
            }
            user.name?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("name", user.name)
                FirebaseAnalytics.getInstance(App.instance.applicationContext).setUserProperty("name", user.name)
            }
        }.ignoreElement()
    }

    /**
     * The record is reset to the proto default first; the deletions, the Bugsnag reset and the
     * sign-out signal run only after that write succeeds.
     */
    override fun signOut(): Completable =
        userDataStore.updateDataAsync { userProto ->
            Single.just(DataStoreUser.getDefaultInstance())
        }.map { updatedUser ->
            authToken.delete()
            legacyUser.delete()
            allocations.delete()
            data.delete()
            localData.delete()
            sessionData.delete()

            Bugsnag.setUser(null, null, null)
            signOutSubject.onNext(None)

            // clear disposes the subscriptions but leaves the CompositeDisposable usable, so the
            // new subscriptions can be added; dispose would dispose anything added later at once.
            disposable.clear()
            subscribeToUserUpdates()
            subscribeToPrefsWrites()
        }.ignoreElement()

    /**
     * Returns the stored record converted back to a User; the user stream also picks up the change
     * through DataStore.
     */
    override fun updateSignUpData(signupData: SignupPresenter.SignupData): Single<User> {
        // This flag is set when the method is called, before the DataStore write and whether or
        // not it succeeds.
        localData.tutorialEligible.set(true)
        return userDataStore.updateDataAsync { userProto ->
            val currentUser = userProto.toUser()
            // Fields not listed keep their stored values. A null phone gives an empty list, and a
            // phone value "x" gives a list with one PhoneNumber holding "x".
            val updatedUser = currentUser.copy(
                firstName = signupData.firstName,
                lastName = signupData.lastName,
                email = signupData.email,
                phoneNumbers = signupData.phone
                    ?.let { listOf(PhoneNumber(number = it)) }
                    ?: emptyList()
            ).toDataStoreUser()
            Single.just(updatedUser)
        }.map { updatedUserProto ->
            updatedUserProto.toUser()
        }
    }

    /**
     * Replaces the whole record with user, so fields absent from it are not kept, and returns the
     * stored record converted back.
     */
    override fun updateUser(user: User): Single<User> {
        return userDataStore.updateDataAsync { updatedUserProto ->
            Single.just(user.toDataStoreUser())
        }.map { savedStoreUser ->
            savedStoreUser.toUser()
        }
    }
}

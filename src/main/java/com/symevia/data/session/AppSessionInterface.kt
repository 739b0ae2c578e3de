/*
 * Describes the session state the app reads and writes: an auth token, the user as a stream and as
 * stored preferences, allocations, three data holders, and Rx-returning sign-in, update and
 * sign-out operations. The two default methods work only through other members, since signed-in
 * status is read from the token preference and the default tab is written into the local data
 * holder.
 */
package com.symevia.data.session

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import com.symevia.util.None
import com.symevia.util.Optional
import com.f2prateek.rx.preferences2.Preference
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.UserProto
import com.symevia.ixbelia.model.Allocation
import com.symevia.ui.main.MainTab
import com.symevia.ui.quiz.signup.SignupPresenter
import io.reactivex.subjects.PublishSubject
import androidx.datastore.rxjava2.RxDataStore

interface AppSessionInterface {
    var userPreferences: UserPrefs
    val userDataStore: RxDataStore<UserProto.DataStoreUser>
    val signOutSubject: PublishSubject<None>
    val signOutObservable: Observable<None>
    val authToken: Preference<Optional<String>>
    val user: Observable<User>
    val legacyUser: Preference<Optional<User>>
    var lastKnownUser: User?
    val allocations: Preference<Map<String, Allocation>>
    val data: CachedData
    val localData: LocalData
    val sessionData: SessionData

    /**
     * Only whether a token value is stored counts here, not its content.
     */
    fun isSignedIn(): Boolean {
        return authToken.isSet()
    }

    fun signIn(user: User): Completable

    fun updateUser(user: User): Single<User>

    fun updateSignUpData(signupData: SignupPresenter.SignupData): Single<User>

    fun signOut(): Completable

    /**
     * The tab is stored as its enum constant's name string.
     */
    fun setDefaultTab(tab: MainTab) {
        localData.lastSelectedTab.set(tab.name)
    }
}

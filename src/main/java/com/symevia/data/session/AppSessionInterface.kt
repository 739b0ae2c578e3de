package com.symevia.data.session

import Je.k_2
import Je.r_2
import M6.w_2
import M6.y_2
import U8.g_2
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.UserProto
import com.symevia.ixbelia.model.Allocation
import com.symevia.ui.main.MainTab
import com.symevia.ui.quiz.signup.SignupPresenter
import kf.b_2
import r2.a_2

/**
 * Contract for the signed-in user's session: auth token, user, preferences and the cached, local
 * and per-session data tied to it.
 */
interface AppSessionInterface {
    var userPreferences: UserPrefs
    val userDataStore: a_2<UserProto.DataStoreUser>
    val signOutSubject: b_2<w_2>
    val signOutObservable: k_2<w_2>
    val authToken: g_2<y_2<String>>
    val user: k_2<User>
    val legacyUser: g_2<y_2<User>>
    var lastKnownUser: User?
    val allocations: g_2<Map<String, Allocation>>
    val data: CachedData
    val localData: LocalData
    val sessionData: SessionData

    fun isSignedIn(): Boolean {
        return authToken.a()
    }

    fun signIn(user: User): Je.b_2

    fun updateUser(user: User): r_2<User>

    fun updateSignUpData(signupData: SignupPresenter.SignupData): r_2<User>

    fun signOut(): Je.b_2

    /**
     * The tab is stored by its enum name, so renaming a MainTab constant changes the stored value.
     */
    fun setDefaultTab(tab: MainTab) {
        localData.lastSelectedTab.set(tab.name)
    }
}

/*
 * Drives the personal information screen. On attach it reads one user snapshot from the session,
 * seeds a pending PATCH request from it and binds that user to the view. The setters and
 * saveChanges edit the pending request, and reloadUser or refreshUser then sends it. On success
 * the returned user is saved to the session and the screen closes; otherwise the server's error
 * text, or a generic message, is shown.
 */
package com.symevia.ui.profile.personal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import retrofit2.adapter.rxjava2.Result
import com.symevia.R
import com.symevia.data.api.PatchUserRequest
import com.symevia.data.api.UserApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import app.format.ErrorEvents
import com.symevia.util.Optional
import app.format.toOption
import app.format.unwrapSome
import app.resources.getString
import app.resources.splitResults
import app.ui.quiz.IncomePricePresenter
import timber.log.Timber
import app.presenter.Presenter
import app.extensions.parseError

class PersonalInformationPresenter(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val snackBus: ErrorEvents,
) : Presenter<PersonalInformationView>() {

    /**
     * take(1) makes each subscription see only one user and then complete, so every send and every
     * saveChanges call reads a single snapshot.
     */
    private val userObservable = session.user.take(1L)
    /**
     * Set by the emission in attach or by saveChanges. The setters read it, so calling them before
     * it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var patchUserRequest: PatchUserRequest

    override fun attach(view: PersonalInformationView) {
        super.attach(view)

        disposables += userObservable
                .doOnNext { patchUserRequest = PatchUserRequest.from(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.bindTo(it) }
    }

    fun close() {
        view?.finishActivity()
    }

    fun reloadUser() {
        bindStreams()
    }

    fun refreshUser() {
        bindStreams()
    }

    private fun bindStreams() {
        // Each call subscribes again, so each reload or refresh issues its own PATCH. splitResults
        // gives the success stream first and the error stream second, which is how the handlers
        // below use them.
        val successAndErrorPair = (
            userObservable.flatMap { patchUser(it) }
        ).splitResults()

        // The loading indicator shows from subscription until this success stream ends, and covers
        // only this path.
        disposables += successAndErrorPair.first
                .map { extractUser(it) }
                .unwrapSome()
                .doOnSubscribe { startLoading() }
                .doFinally { stopLoading() }
                .doOnNext { saveUser(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { finishOnSuccess() }

        disposables += successAndErrorPair.second
                .map { toUserResult(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showError(it) }
    }

    private fun stopLoading() {
        view?.showLoading(loading = false)
    }

    private fun saveUser(user: User) {
        // The session update starts without waiting for its result, and the saved message is
        // posted right away.
        session.updateUser(user).subscribe()
        snackBus.post(getString(R.string.saved_profile_message))
    }

    private fun finishOnSuccess() {
        view?.finishActivity()
    }

    private fun toUserResult(result: Result<User>) =
        result.parseError().toOption()

    private fun showError(errorOption: Optional<ErrorResponse>) {
        // Falls back to the generic message when no ErrorResponse was parsed or its error text is
        // null.
        view?.showError(errorOption.toNullable()?.error ?: getString(R.string.error_generic))
        Timber.d(null as Throwable?, "error while updating personal information: $errorOption")
    }

    private fun startLoading() {
        view?.showLoading(loading = true)
    }

    private fun patchUser(user: User) =
        userApi.patch(user.id, patchUserRequest)

    private fun extractUser(result: Result<User>) =
        result.response()?.body().toOption()

    fun setMonthlyIncomeIndex(index: Int) {
        // Throws IllegalArgumentException for any index outside the list. For example, with five
        // income ranges only indices 0 to 4 pass.
        require(index in 0 until IncomePricePresenter.incomeRanges.size)
        patchUserRequest = patchUserRequest.copy(monthlyIncome = IncomePricePresenter.incomeRanges[index])
    }

    fun setHasBeenEvicted(hasBeenEvicted: Boolean) {
        patchUserRequest = patchUserRequest.copy(hasBeenEvicted = hasBeenEvicted)
    }

    fun saveChanges(data: ChangeInputData) {
        // A blank or whitespace-only phone entry adds no number.
        val newPhoneList = if (data.phone.isNotBlank()) {
            listOf(data.phone)
        } else {
            emptyList()
        }

        // For the entry 555 and stored numbers 111 and 555, the list becomes 555, 111.
        disposables += userObservable.subscribe { user ->
                // entered number first, then the user's existing numbers, without duplicates
                val phoneNumbers = newPhoneList
                    .union(user.phoneNumbers?.map { it.number } ?: emptyList())
                    .toList()
                // Builds a fresh request instead of copying the pending one. Income and eviction
                // therefore come from the stored user and replace any values set earlier through
                // the setters.
                patchUserRequest = PatchUserRequest(
                    authToken = user.authToken,
                    email = data.email,
                    firstName = data.first,
                    lastName = data.last,
                    phoneNumbers = phoneNumbers,
                    role = user.role,
                    monthlyIncome = user.monthlyIncome,
                    hasBeenEvicted = user.hasBeenEvicted
                )
            }
    }

    data class ChangeInputData(val first: String, val last: String, val email: String, val phone: String)
}

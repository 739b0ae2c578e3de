package app.ui.phonedialog

import analytics.EventTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics.UiAction
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestRepositoryInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * Backs the call/text dialog: tells the property about the renter's call or text, then hands the
 * chosen action to the host, which dials, opens the SMS app, or closes.
 */
class PhoneNumberViewModel(
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker
) : ViewModel() {

    private val current = mutableStateOf<PhoneNumberState?>(null)
    private val actionSubject = PublishSubject.create<PhoneDialogAction>()
    private val disposables = CompositeDisposable()

    /** The actions the host carries out, each once. */
    val actions: Observable<PhoneDialogAction> = actionSubject

    fun setState(state: PhoneNumberState) {
        current.value = state
    }

    fun state(): PhoneNumberState? = current.value

    /** A property that takes texts is offered both ways; otherwise only the method the renter picked. */
    fun contactMethods(): Set<ContactMethod> {
        val state = state() ?: return emptySet()
        return if (state.hasNurtureSMS) ContactMethod.entries.toSet() else setOf(state.contactMethod)
    }

    fun callTapped() {
        analyticsV3.trackContactEvent(UiAction.CALL)
        notifyProperty(Interest.NotificationType.CALL, RenterAction.CALL)
        actionSubject.onNext(PhoneDialogAction.Call)
    }

    fun smsTapped() {
        notifyProperty(Interest.NotificationType.MESSAGE, RenterAction.MESSAGE)
        actionSubject.onNext(PhoneDialogAction.Sms)
    }

    fun cancelTapped() {
        actionSubject.onNext(PhoneDialogAction.Cancel)
    }

    private fun notifyProperty(type: Interest.NotificationType, renterAction: RenterAction) {
        val state = state() ?: return
        disposables += interestRepository.notifyListing(
            rentalId = state.rentalId,
            behavior = Interest.NotificationBehavior.HIGH_INTENT,
            source = state.source,
            type = type,
            renterAction = renterAction,
            productAction = ProductAction.NONE,
            state = Interest.State.STRONG_INTEREST,
            clickOrigin = state.clickOrigin,
            categoryCode = state.categoryCode
        ).subscribe({}, {})
    }

    override fun onCleared() {
        disposables.dispose()
    }
}

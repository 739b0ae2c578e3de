/*
 * Maps a requested ViewModel class to one of six injected providers and returns the value from
 * that provider's get. The when compares Class objects for equality, so only the exact classes
 * listed are built. A subclass or supertype request, or any other class, throws
 * IllegalArgumentException.
 */
package app.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkViewModel
import app.matches.deals.DealsViewModel
import app.ui.phonedialog.PhoneNumberViewModel
import cyclingtracker.CyclingTracker
import javax.inject.Provider
import ralnolin.NegativeInterestViewModel
import ui.matches.airbnbprompt.AirbnbPromptViewModel

/**
 * The ViewModel factory of the app graph: each requested class is built by its provider.
 */
class UiComponent internal constructor(
    private val dealsViewModel: Provider<DealsViewModel>,
    private val cyclingTracker: Provider<CyclingTracker>,
    private val deeplinkViewModel: Provider<DeeplinkViewModel>,
    private val phoneNumberViewModel: Provider<PhoneNumberViewModel>,
    private val negativeInterestViewModel: Provider<NegativeInterestViewModel>,
    private val airbnbPromptViewModel: Provider<AirbnbPromptViewModel>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider: Provider<out ViewModel> = when (modelClass) {
            DealsViewModel::class.java -> dealsViewModel
            CyclingTracker::class.java -> cyclingTracker
            DeeplinkViewModel::class.java -> deeplinkViewModel
            PhoneNumberViewModel::class.java -> phoneNumberViewModel
            NegativeInterestViewModel::class.java -> negativeInterestViewModel
            AirbnbPromptViewModel::class.java -> airbnbPromptViewModel
            else -> throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        // The cast holds because each branch pairs a class with the provider of that same class.
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}

/*
 * Custom view that edits commute settings (an on/off switch, a location, a travel mode and a time
 * slider) as the passive side of a CommutePresenter. User input arrives as RxBinding streams,
 * which are subscribed in onAttachedToWindow and forwarded to the presenter. The presenter pushes
 * state back through the CommuteView setters. The presenter is injected in init and attached when
 * the view is attached to the window. On detach it is detached only after every subscription is
 * cleared, so it hears events only while the view is attached. The mode choice uses a
 * single-choice dialog that is rebuilt on each setModeSelection call.
 */
package com.symevia.ui.profile.commute

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.RelativeLayout
import base.HostActivity
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.DetailsPlacesResponse
import com.symevia.ui.quiz.commute.CommuteTimePresenter
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.changes
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.symevia.databinding.CommutePreferencesLayoutBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import app.navigation.Navigator
import commute.quiz.CommutePresenter
import commute.quiz.CommuteView
import app.extensions.applyWindowInsets
import app.extensions.occludeView
import app.extensions.showSnackbar
import app.resources.asActivity
import app.resources.show
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableEnd
import cc.femto.kommon.extensions.compoundDrawableStart
import app.resources.getFormattedString
import app.resources.hide
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommutePreferencesLayout(
        context: Context,
        attrs: AttributeSet?
) : RelativeLayout(context, attrs), HostActivity.ApartmentPreferencesView, CommuteView {

    @Inject
    lateinit var presenter: CommutePresenter
    /**
     * Bound to the hosting activity at construction and used here only to open the place search.
     */
    private val navigator = Navigator(this.asActivity())

    private val binding by lazy { CommutePreferencesLayoutBinding.bind(this) }
    /**
     * Holds every Rx subscription, including the place-search result. It is cleared rather than
     * disposed on detach, so the same container can take new subscriptions on a later attach.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Created by setModeSelection and needed by showModeDialog, so the presenter must push a mode
     * before the spinner can be tapped.
     */
    private lateinit var modeDialog: AlertDialog

    init {
        // Skipped in the layout editor preview, so only a running app injects the presenter and
        // reads the intent.
        if (!isInEditMode) {
            App.component.inject(this)
            val source = asActivity().intent?.extras?.getString("source")
            asActivity().intent?.extras?.getBoolean("should_turn_on_commute")
            // Passes on the "source" extra written by CommutePreferencesActivity.createIntent,
            // which is null when the screen was launched without one.
            presenter.setAnalyticsSource(source)
        }
    }

    private fun setupDialog(selected: Int): AlertDialog {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(R.string.commute_mode_dialog_title)
        // Choosing an item reports its index to the presenter at once, before OK is pressed; the
        // OK button only closes the dialog.
        builder.setSingleChoiceItems(R.array.commute_modes, selected, this::onModeSelected)
        builder.setPositiveButton(R.string.ok, this::onModeDialogDismiss)

        return builder.create()
    }

    private fun onModeSelected(dialog: DialogInterface, which: Int) = presenter.selectMode(which)

    private fun onModeDialogDismiss(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun onSliderChanged(progress: Int) {
        presenter.onSliderProgress(progress)
    }

    private fun onSaveClicked() = presenter.onDoneClicked()

    private fun onCommuteToggled(didChange: Boolean) {
        presenter.setCommuteEnabled(didChange)
    }

    private fun onLocationClicked() = presenter.onLocationClicked()

    /**
     * Click listener for the mode spinner.
     * Shows a dialog of modes to choose from
     */
    private fun showModeDialog() {
        modeDialog.show()
    }

    private fun onNavigationClick(view: View) = presenter.onDismiss()

    /**
     * Always consumes the back press by returning true and leaves it to the presenter to decide
     * what dismissing does.
     */
    override fun onBackPressed(): Boolean = true.apply { presenter.onDismiss() }

    /**
     * As [CommutePreferencesLayoutBinding.disabledScrim] fades out, [hide] it
     */
    private fun onScrimFade(viewPropertyAnimator: ViewPropertyAnimator) {
        // The end action hides the scrim only once its alpha reaches 0, so it stops covering the
        // controls; the animator starts on its own.
        viewPropertyAnimator.withEndAction { binding.disabledScrim.hide() }
    }

    override fun setCommuteEnabled(isEnabled: Boolean) = with(binding) {
        // Setting isChecked fires checkedChanges when the state differs, so a value pushed here is
        // also reported back through onCommuteToggled.
        commuteSwitch.isChecked = isEnabled
        if (isEnabled) {
            onScrimFade(disabledScrim.animate().alpha(0f))
        } else {
            // Alpha is reset to 0 before showing, so the scrim fades in from transparent instead
            // of appearing at once.
            disabledScrim.apply { alpha = 0f; show() }.animate().alpha(1f).start()
        }
    }

    override fun setLocationText(location: String) {
        binding.locationText.text = location
    }

    override fun setTimeText(minutes: Int) {
        binding.timeTextView.text = getFormattedString(R.string.commute_radius_time, minutes)
    }

    override fun setSlider(progress: Int) {
        binding.slider.progress = progress
    }

    override fun setModeSelection(mode: String, selection: Int) {
        binding.modeSpinner.text = mode
        modeDialog = setupDialog(selection)
    }

    private fun onPlaceResponse(place: DetailsPlacesResponse) {
        presenter.setCustomLocation(
                place.geometry.location.lat,
                place.geometry.location.lon,
                place.name
        )
    }

    override fun showLocationSearch() {
        // The enum ordinal, 0 for COMMUTE_PLACE_PICKER, serves as the request id. The subscription
        // is tracked, so detaching stops delivery of the result.
        subscriptions += navigator.openCommuteSearch(CommutePreferencesActivity.CommuteDestination.COMMUTE_PLACE_PICKER.ordinal)
            .subscribe { result -> onPlaceResponse(result) }
    }

    private fun configureErrorSnackbar(snackbar: Snackbar) {
        // Retry goes to presenter.onSave, not to the onDoneClicked path that the save button uses.
        snackbar.setAction(R.string.retry) { presenter.onSave() }
        snackbar.setActionTextColor(getColor(R.color.primary_light))
    }

    override fun showError(error: String) {
        showSnackbar(error, 3_000, this::configureErrorSnackbar)
    }

    override fun showLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            loadingView.show()
        } else {
            loadingView.hide()
        }
    }

    override fun close() {
        asActivity().finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        applyWindowInsets()
        // Attached before the subscriptions below, so the first forwarded events already reach a
        // presenter bound to this view.
        presenter.attach(this)
        // skip(1) drops the current value emitted on subscription
        subscriptions += binding.commuteSwitch.checkedChanges()
            .skip(1)
            .distinctUntilChanged()
            .subscribe { onCommuteToggled(it) }
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // opens a single search.
        subscriptions += binding.locationText
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onLocationClicked() }
        subscriptions += binding.modeSpinner
            .clicks()
            .subscribe { showModeDialog() }
        // The slider's initial progress is dropped the same way, so only later changes reach the
        // presenter.
        subscriptions += binding.slider.changes()
            .skip(1)
            .subscribe { onSliderChanged(it) }
        subscriptions += binding.saveButton
            .clicks()
            .subscribe { onSaveClicked() }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared first, so no late event reaches a presenter that has already
        // been detached.
        subscriptions.clear()
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            toolbar.setNavigationOnClickListener(this@CommutePreferencesLayout::onNavigationClick)
            binding.locationText.occludeView()
            binding.locationText.compoundDrawableStart
                ?.mutate()
                ?.apply {
                    setTint(getColor(R.color.bg_content))
                    binding.locationText.compoundDrawableStart = this
                }
            binding.modeSpinner.compoundDrawableEnd
                ?.mutate()
                ?.apply {
                    setTint(getColor(R.color.bg_content))
                    binding.modeSpinner.compoundDrawableEnd = this
                }
            // The range comes from CommuteTimePresenter.MAX_PROGRESS, so slider progress stays
            // within that constant.
            slider.max = CommuteTimePresenter.MAX_PROGRESS
        }
    }

}

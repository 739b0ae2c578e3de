/*
 * Android view for editing apartment search preferences: its interface methods put text, selection
 * state and dialogs on screen, and user input (bed, bath and pet buttons, a price slider, a
 * move-in calendar, and dialogs for laundry, amenities, move urgency and lease length) goes out as
 * presenter calls. The presenter is injected at construction, attached in onAttachedToWindow
 * together with the click subscriptions, and detached in onDetachedFromWindow after those
 * subscriptions are cleared. Static styling, the slider range and the calendar window are set once
 * in onFinishInflate. showUserPreferences then fills every control from a UserPrefs and builds the
 * dialogs that the spinners open, so it has to run before those spinners are tapped. Selection
 * buttons flip their own state on click before telling the presenter.
 */
package com.symevia.ui.profile.apartment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Amenities
import com.symevia.data.model.Amenities.AIR_BNB_FRIENDLY
import com.symevia.data.model.Amenities.AmenityType.GENERAL
import com.symevia.data.model.Amenities.AmenityType.LAUNDRY
import com.symevia.data.model.Amenities.CATS
import com.symevia.data.model.Amenities.DOGS
import com.symevia.data.model.UserPrefs
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.ui.quiz.timing.LeaseLengthPresenter.LeaseLength.TWELVE_MONTHS
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.symevia.databinding.ApartmentPreferencesLayoutBinding
import app.resources.asActivity
import app.resources.beginTransition
import app.resources.dpToPx
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableEnd
import cc.femto.kommon.extensions.compoundDrawableStart
import app.resources.getFormattedString
import app.resources.getString
import app.format.DateFormatter
import io.reactivex.disposables.CompositeDisposable
import base.HostActivity
import app.extensions.applyWindowInsets
import app.extensions.formatCurrency
import app.extensions.showSnackbar
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ApartmentPreferencesLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs),
    ApartmentPreferencesView,
    SeekBar.OnSeekBarChangeListener,
    HostActivity.ApartmentPreferencesView {

    /**
     * Lazy so that bind(this) runs only on first use, which comes after inflation in
     * onFinishInflate; binding earlier would not find the child views.
     */
    private val binding by lazy { ApartmentPreferencesLayoutBinding.bind(this) }
    /**
     * Holds the click subscriptions made in onAttachedToWindow; clear() disposes them but leaves
     * the container usable, so a later re-attach can add fresh ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injected in init except in edit mode, where it stays uninitialized; that is why
     * onAttachedToWindow returns early in edit mode.
     */
    @Inject
    lateinit var presenter: ApartmentPreferencesPresenter

    /**
     * Rebuilt by setLeaseLength and setLeaseLengthFromUser; because it is lateinit, tapping the
     * lease spinner before either has run throws.
     */
    private lateinit var leaseLengthDialog: AlertDialog
    /**
     * Built in showUserPreferences, from an empty selection when the prefs carry no amenities list.
     */
    private lateinit var laundryDialog: AlertDialog
    /**
     * Built in showUserPreferences with the prefs' general amenities pre-checked; the amenities
     * spinner needs it to exist first.
     */
    private lateinit var amenitiesDialog: AlertDialog
    /**
     * Rebuilt by setMoveUrgency so that the pre-selected row matches the position shown in the
     * spinner.
     */
    private lateinit var moveUrgencyDialog: AlertDialog

    init {
        // In the layout editor isInEditMode is true, so injection is skipped and presenter is left
        // unset.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * A plain item list: a tap closes the dialog and reports the tapped row, an index into
     * R.array.lease_labels, to the presenter.
     */
    private fun createLeaseLengthDialog(): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.profile_apartment_lease_length)
            .setItems(R.array.lease_labels) { dialog, which ->
                onLeaseLengthSelected(dialog, which)
            }
            .create()
    }

    private fun onLeaseLengthSelected(dialog: DialogInterface, which: Int) {
        presenter.setLeaseLength(which)
    }

    /**
     * position indexes R.array.lease_labels, so it must be in bounds or the array lookup throws;
     * the spinner shows that label.
     */
    override fun setLeaseLength(position: Int) {
        val items = resources.getStringArray(R.array.lease_labels)
        binding.leaseLengthSpinner.text = items[position]
        leaseLengthDialog = createLeaseLengthDialog()
    }

    /**
     * Unlike setLeaseLength, this shows the month count through a formatted string rather than a
     * label; for example 6 fills that string with 6.
     */
    override fun setLeaseLengthFromUser(leaseLength: Int) {
        binding.leaseLengthSpinner.text =
            getFormattedString(R.string.profile_apartment_lease_length_months, leaseLength)
        leaseLengthDialog = createLeaseLengthDialog()
    }

    /**
     * A single-choice list with selectedPosition pre-checked; each tap goes straight to the
     * presenter, and Done only closes the dialog, so closing never undoes a tap.
     */
    private fun createMoveUrgencyDialog(selectedPosition: Int): AlertDialog {
        return AlertDialog.Builder(context).apply {
            setTitle(R.string.profile_apartment_move_in_date)
            setSingleChoiceItems(R.array.move_urgency_options, selectedPosition) {
                    dialog, which ->
                onMoveUrgencySelected(dialog, which)
            }
            setPositiveButton(R.string.button_done) { dialog, which ->
                dismissMoveUrgencyDialog(dialog, which)
            }
        }.create()
    }

    private fun onMoveUrgencySelected(dialog: DialogInterface, which: Int) {
        presenter.setMoveUrgency(which)
    }

    private fun dismissMoveUrgencyDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    /**
     * position indexes R.array.move_urgency_options; the dialog is rebuilt with that row checked,
     * so reopening it shows the current choice.
     */
    override fun setMoveUrgency(position: Int) {
        val items = resources.getStringArray(R.array.move_urgency_options)
        binding.moveUrgencySpinner.text = items[position]
        moveUrgencyDialog = createMoveUrgencyDialog(position)
    }

    /**
     * Bed counts: studio is sent as 0 beds, which matches the beds.contains(0) check in
     * showUserPreferences.
     */
    private fun onStudioClicked() {
        toggleBedButton(0, binding.studioButton)
    }

    private fun onOneBedClicked() {
        toggleBedButton(1, binding.oneBedButton)
    }

    private fun onTwoBedClicked() {
        toggleBedButton(2, binding.twoBedButton)
    }

    private fun onThreeBedClicked() {
        toggleBedButton(3, binding.threeBedButton)
    }

    /**
     * Bath counts go to the presenter as Int, while showUserPreferences reads them from the prefs
     * as Float (1f, 2f, 3f).
     */
    private fun onOneBathClicked() {
        toggleBathButton(1, binding.oneBathButton)
    }

    private fun onTwoBathClicked() {
        toggleBathButton(2, binding.twoBathButton)
    }

    private fun onThreeBathClicked() {
        toggleBathButton(3, binding.threeBathButton)
    }

    private fun onCatsClicked() {
        toggleAmenityButton(CATS, binding.catsButton)
    }

    private fun onDogsClicked() {
        toggleAmenityButton(DOGS, binding.dogsButton)
    }

    /**
     * Lists every LAUNDRY-type amenity in enum declaration order, labelled by toString, with a
     * parallel Boolean array that pre-checks those in selectedAmenities. The index passed on in
     * the check callback is a position in this filtered list, not an ordinal in
     * Amenities.values(): if the enum held GENERAL X, LAUNDRY A, LAUNDRY B, checking B would
     * report 1.
     */
    private fun createLaundryDialog(selectedAmenities: List<Amenities>): AlertDialog {
        return AlertDialog.Builder(context).apply {
            val laundryAmenities = Amenities.values().filter { it.type == LAUNDRY }
            val checkedItems = laundryAmenities.map { selectedAmenities.contains(it) }.toBooleanArray()

            setTitle(R.string.profile_apartment_laundry)
            setMultiChoiceItems(
                laundryAmenities.map { it.toString() }.toTypedArray(),
                checkedItems
            ) { dialog, which, isChecked ->
                onLaundryItemChecked(dialog, which, isChecked)
            }
            setPositiveButton(R.string.button_done) { dialog, which ->
                dismissLaundryDialog(dialog, which)
            }
        }.create()
    }

    /**
     * Keeps only LAUNDRY amenities from a mixed list; two of them show as their toString labels
     * joined with ", ", and none shows the profile_apartment_laundry_none string.
     */
    override fun setLaundryText(amenities: List<Amenities>) {
        val laundryAmenities = amenities.filter { it.type == LAUNDRY }
        val laundryAmenityStrings = laundryAmenities.map { it.toString() }
        binding.laundrySpinner.text = if (laundryAmenityStrings.isNotEmpty()) {
            laundryAmenityStrings.joinToString(", ")
        } else {
            getString(R.string.profile_apartment_laundry_none)
        }
    }

    /**
     * laundryDialog is lateinit, so this needs showUserPreferences to have run.
     */
    private fun showLaundryDialog() {
        laundryDialog.show()
    }

    /**
     * which is the position in the filtered laundry list from createLaundryDialog, passed to the
     * presenter unchanged.
     */
    private fun onLaundryItemChecked(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        presenter.setLaundryAmenityChecked(which, isChecked)
    }

    private fun dismissLaundryDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    /**
     * Same scheme as createLaundryDialog, but for GENERAL-type amenities; which in the callback
     * indexes the filtered general list in enum order.
     */
    private fun createAmenitiesDialog(selectedAmenities: List<Amenities>): AlertDialog {
        return AlertDialog.Builder(context).apply {
            val generalAmenities = Amenities.values().filter { it.type == GENERAL }
            val checkedItems = generalAmenities.map { selectedAmenities.contains(it) }.toBooleanArray()

            setTitle(R.string.profile_apartment_amenities)
            setMultiChoiceItems(
                generalAmenities.map { it.toString() }.toTypedArray(),
                checkedItems
            ) { dialog, which, isChecked ->
                onAmenityItemChecked(dialog, which, isChecked)
            }
            setPositiveButton(R.string.button_done) { dialog, which ->
                dismissAmenitiesDialog(dialog, which)
            }
        }.create()
    }

    /**
     * Only GENERAL-type amenities are listed here, joined with ", "; if there are none, the
     * profile_apartment_amenities_none string is shown.
     */
    override fun setAmenitiesText(amenities: List<Amenities>) {
        val generalAmenities = amenities.filter { it.type == GENERAL }
        val generalAmenityStrings = generalAmenities.map { it.toString() }
        binding.amenitiesSpinner.text = if (generalAmenityStrings.isNotEmpty()) {
            generalAmenityStrings.joinToString(", ")
        } else {
            getString(R.string.profile_apartment_amenities_none)
        }
    }

    /**
     * Each call replaces the Compose content with a new renderer holding this value; that renderer
     * sends toggle changes back through this layout's presenter.
     */
    override fun setAirbnbStatus(isAirbnbChecked: Boolean) {
        binding.composeView.setContent {
            AirbnbContentRenderer(isAirbnbChecked, this@ApartmentPreferencesLayout).render()
        }
    }

    private fun showAmenitiesDialog() {
        amenitiesDialog.show()
    }

    /**
     * which indexes the filtered general-amenity list built in createAmenitiesDialog.
     */
    private fun onAmenityItemChecked(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        presenter.setGeneralAmenityChecked(which, isChecked)
    }

    private fun dismissAmenitiesDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun onTimingClicked() {
        showCalendar()
    }

    /**
     * moveUrgencyDialog exists only after setMoveUrgency has run.
     */
    private fun showMoveUrgencyDialog() {
        moveUrgencyDialog.show()
    }

    /**
     * leaseLengthDialog exists only after setLeaseLength or setLeaseLengthFromUser has run.
     */
    private fun showLeaseLengthDialog() {
        leaseLengthDialog.show()
    }

    override fun setTimingText(date: String) {
        binding.timingSpinner.text = date
    }

    override fun setPriceText(price: String) {
        binding.priceTextView.text = price
    }

    /**
     * When disabled, this hides the Airbnb toggle entirely; setAirbnbStatus still sets its content
     * either way.
     */
    override fun setAirbnbExperimentEnabled(enabled: Boolean) {
        binding.composeView.isVisible = enabled
    }

    private fun onSaveClicked() {
        presenter.onRetryClicked()
    }

    /**
     * Flips the button's selected state locally before telling the presenter, so the button and
     * the presenter stay in step only while every click reaches both.
     */
    private fun toggleBathButton(baths: Int, view: View) {
        view.isSelected = !view.isSelected
        presenter.toggleBath(baths)
    }

    private fun toggleBedButton(beds: Int, view: View) {
        view.isSelected = !view.isSelected
        presenter.toggleBed(beds)
    }

    /**
     * Toolbar navigation and the back press both end in presenter.onDoneClicked.
     */
    private fun onNavigationClicked(view: View) {
        presenter.onDoneClicked()
    }

    /**
     * Collapses the picker back to the spinner, then passes the day's year, month and day fields
     * to the presenter as they are; the third listener argument is not read.
     */
    private fun onCalendarDateChanged(view: MaterialCalendarView, calendarDay: CalendarDay, b: Boolean) {
        hideCalendar()
        presenter.setMoveInDate(calendarDay.year, calendarDay.month, calendarDay.day)
    }

    /**
     * Used for the cats and dogs buttons; the presenter toggles the given Amenities value.
     */
    private fun toggleAmenityButton(pet: Amenities, view: View) {
        view.isSelected = !view.isSelected
        presenter.toggleAmenity(pet)
    }

    /**
     * Swaps the timing spinner and its underline for the date picker under a transition, then
     * registers a one-shot pre-draw listener, so the scroll happens only after the picker has been
     * laid out.
     */
    private fun showCalendar() {
        beginTransition()
        binding.timingSpinner.isVisible = false
        binding.timingSpinnerUnderline.isVisible = false
        binding.datePicker.isVisible = true
        viewTreeObserver.addOnPreDrawListener(
            ScrollOnPreDrawListener(
                this,
                true,
                binding
            )
        )
    }

    /**
     * Shows the message for 3000 ms with a Retry action in red text.
     */
    override fun showError(error: String) {
        showSnackbar(error, 3000) { showErrorSnackbar(it) }
    }

    private fun showErrorSnackbar(snackbar: Snackbar) {
        snackbar.setAction(R.string.button_retry, ::onErrorRetryClicked)
        snackbar.setActionTextColor(getColor(R.color.textRed))
    }

    override fun setLoading(show: Boolean) {
        with(binding.loadingView) {
            if (show) show() else hide()
        }
    }

    /**
     * Retry reloads through onResumeRefresh and does not repeat the save.
     */
    private fun onErrorRetryClicked(view: View) {
        presenter.onResumeRefresh()
    }

    /**
     * The reverse of showCalendar, without the scroll.
     */
    private fun hideCalendar() {
        beginTransition()
        binding.datePicker.isVisible = false
        binding.timingSpinner.isVisible = true
        binding.timingSpinnerUnderline.isVisible = true
    }

    /**
     * Null beds or baths lists leave every matching button unselected, because ?.contains(...) ==
     * true is false for null.
     */
    override fun showUserPreferences(userPrefs: UserPrefs) {
        with(binding) {
            studioButton.isSelected = userPrefs.beds?.contains(0) == true
            oneBedButton.isSelected = userPrefs.beds?.contains(1) == true
            twoBedButton.isSelected = userPrefs.beds?.contains(2) == true
            threeBedButton.isSelected = userPrefs.beds?.contains(3) == true

            oneBathButton.isSelected = userPrefs.baths?.contains(1f) == true
            twoBathButton.isSelected = userPrefs.baths?.contains(2f) == true
            threeBathButton.isSelected = userPrefs.baths?.contains(3f) == true

            // A null priceMax shows "$10,000+" and puts the slider on the step equal to 10000.
            val priceMax = userPrefs.priceMax
            val max = priceMax?.formatCurrency() ?: "$10,000+"

            priceTextView.text = max
            // Slider progress is an index into PricePresenter.priceSteps, so priceMax must equal a
            // step exactly; otherwise indexOf gives -1, which the SeekBar clamps to 0. Once the
            // listener is set, this assignment also fires onProgressChanged.
            slider.progress = PricePresenter.priceSteps.indexOf(priceMax ?: 10000)
            // The moveInDate string is shown as it is; the picker gets it parsed as an ISO date,
            // and only when it is present.
            timingSpinner.text = userPrefs.moveInDate
            userPrefs.moveInDate?.let {
                datePicker.currentDate = CalendarDay.from(
                    DateFormatter.parseIsoDate(it)
                )
            }

            // Null amenities count as none, so the laundry and amenities dialogs are always built.
            userPrefs.amenities.orEmpty().let { amenities ->
                catsButton.isSelected = amenities.contains(CATS)
                dogsButton.isSelected = amenities.contains(DOGS)

                laundryDialog = createLaundryDialog(amenities)
                setLaundryText(amenities)
                amenitiesDialog = createAmenitiesDialog(amenities)
                setAmenitiesText(amenities)
                setAirbnbStatus(amenities.contains(AIR_BNB_FRIENDLY))
            }

            // A null urgency, or one that is not among the presenter's options, selects row 0;
            // otherwise the option's index becomes the spinner row, so getMoveUrgencyOptions must
            // list its options in R.array.move_urgency_options order.
            val moveUrgency = userPrefs.moveUrgency

            when (moveUrgency) {
                null -> setMoveUrgency(0)
                else -> {
                    val selectedMoveUrgency = MoveUrgencyViewModel.MoveUrgency.fromProgress(moveUrgency)
                    val indexOf = ApartmentPreferencesPresenter.getMoveUrgencyOptions()
                        .indexOf(selectedMoveUrgency)

                    when (indexOf) {
                        -1 -> setMoveUrgency(0)
                        else -> setMoveUrgency(indexOf)
                    }
                }
            }

            // With no stored lease length, the position of TWELVE_MONTHS in getLeaseLengthOptions
            // is used as an index into R.array.lease_labels, so both lists must share one order; a
            // stored length is shown as a month count.
            val leaseLength = userPrefs.leaseLength
            when (leaseLength) {
                null -> setLeaseLength(
                    ApartmentPreferencesPresenter.getLeaseLengthOptions()
                        .indexOf(TWELVE_MONTHS)
                )
                else -> setLeaseLengthFromUser(leaseLength)
            }
        }
    }

    override fun finishActivity() {
        asActivity().finish()
    }

    /**
     * Returning true marks the back press as handled here; leaving the screen is up to the
     * presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onDoneClicked()
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        applyWindowInsets()

        // The presenter is attached before the click streams are bound, so no click reaches it
        // unattached; each attach adds a fresh set of subscriptions, which detach clears again.
        presenter.attach(this)
        with(binding) {
            disposables.add(
                studioButton.clicks().subscribe { onStudioClicked() }
            )

            disposables.add(
                oneBedButton.clicks().subscribe { onOneBedClicked() }
            )

            disposables.add(
                twoBedButton.clicks().subscribe { onTwoBedClicked() }
            )

            disposables.add(
                threeBedButton.clicks().subscribe { onThreeBedClicked() }
            )

            disposables.add(
                oneBathButton.clicks().subscribe { onOneBathClicked() }
            )

            disposables.add(
                twoBathButton.clicks().subscribe { onTwoBathClicked() }
            )

            disposables.add(
                threeBathButton.clicks().subscribe { onThreeBathClicked() }
            )

            disposables.add(
                catsButton.clicks().subscribe { onCatsClicked() }
            )

            disposables.add(
                dogsButton.clicks().subscribe { onDogsClicked() }
            )

            disposables.add(
                laundrySpinner.clicks().subscribe { showLaundryDialog() }
            )

            disposables.add(
                amenitiesSpinner.clicks().subscribe { showAmenitiesDialog() }
            )

            disposables.add(
                timingSpinner.clicks().subscribe { onTimingClicked() }
            )

            disposables.add(
                moveUrgencySpinner.clicks().subscribe { showMoveUrgencyDialog() }
            )

            disposables.add(
                leaseLengthSpinner.clicks().subscribe { showLeaseLengthDialog() }
            )

            disposables.add(
                saveButton.clicks().subscribe { onSaveClicked() }
            )

            // The slider reports to onProgressChanged on this layout.
            slider.setOnSeekBarChangeListener(this@ApartmentPreferencesLayout)
        }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared before the presenter detaches, so no click can reach a
        // detached presenter.
        disposables.clear()
        presenter.detach()
        super.onDetachedFromWindow()
    }

    /**
     * One-time setup after inflation: tints the icons, gives the toggle buttons their
     * selected-state stroke, sizes the slider and limits the calendar range.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClicked)

            listOf(laundrySpinner, amenitiesSpinner, timingSpinner).forEach {
                it.compoundDrawableEnd?.setTint(
                    getColor(R.color.textDarkGray)
                )
            }

            listOf(catsButton, dogsButton).forEach {
                it.compoundDrawableStart?.setTint(
                    getColor(R.color.textDarkGray)
                )
            }

            val selectedColor = getColor(R.color.baseGreen)

            // Each background must be a StateListDrawable whose child at index 1 is a
            // GradientDrawable, or the casts throw; that child gets a 2 dp baseGreen stroke.
            listOf(
                studioButton, oneBedButton, twoBedButton, threeBedButton,
                oneBathButton, twoBathButton, threeBathButton,
                catsButton, dogsButton
            ).forEach {
                // Mutate the selected-state shape so the stroke change stays on this button
                (((it.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState)
                    .getChild(1) as GradientDrawable).mutate()
                    .let { drawable -> drawable as GradientDrawable }
                    .setStroke(
                        dpToPx(2),
                        selectedColor
                    )
            }

            // Progress runs from 0 to lastIndex and is a step index, not an amount; for example, 0
            // means priceSteps[0].
            slider.max = PricePresenter.lastIndex

            // The picker accepts dates from now through 365 days ahead, measured from when the
            // layout was inflated.
            val now = System.currentTimeMillis()
            val minDate = Calendar.getInstance()
            minDate.timeInMillis = now

            val maxDate = Calendar.getInstance()
            maxDate.timeInMillis = now + TimeUnit.DAYS.toMillis(365)

            datePicker.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit()

            datePicker.setOnDateChangedListener { widget, date, selected ->
                onCalendarDateChanged(
                    widget,
                    date,
                    selected
                )
            }
            datePicker.selectionColor = getColor(R.color.baseGreen)
        }
    }

    /**
     * Runs for programmatic changes too, because fromUser is not checked, and passes the step
     * index straight to the presenter.
     */
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        presenter.setPriceProgress(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }
}

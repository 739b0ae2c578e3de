/*
 * Custom RelativeLayout that works as the view for editing a user's personal details. A presenter
 * is injected into it. The presenter fills the fields through bindTo, and the layout sends each
 * text edit and dialog choice back to the presenter. Presenter attachment and all Rx subscriptions
 * follow the window: they start in onAttachedToWindow and end in onDetachedFromWindow, and they
 * share one CompositeDisposable. In layout-preview edit mode, injection and every presenter call
 * are skipped.
 */
package com.symevia.ui.profile.personal

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.RelativeLayout
import app.extensions.applyWindowInsets
import app.extensions.formatCurrency
import app.extensions.showSnackbar
import app.resources.asActivity
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableEnd
import app.resources.getString
import app.resources.windowOf
import com.symevia.databinding.PersonalInformationLayoutBinding
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.User
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import base.HostActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import android.content.Intent
import android.net.Uri

class PersonalInformationLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), HostActivity.ApartmentPreferencesView, PersonalInformationView {

    @Inject
    lateinit var presenter: PersonalInformationPresenter

    /**
     * Bound lazily, so the first access happens only after inflation, once the child views exist.
     */
    private val binding by lazy { PersonalInformationLayoutBinding.bind(this) }

    private val disposables = CompositeDisposable()

    init {
        // In edit mode the lateinit presenter is never set, so later presenter calls are guarded
        // by the same check.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun showError(error: String) {
        showSnackbar(error, 3000) {
            // The snackbar's retry action asks the presenter to refresh the user.
            it.setAction(R.string.retry) { presenter.refreshUser() }
            it.setActionTextColor(getColor(R.color.color_error))
        }
    }

    override fun showLoading(loading: Boolean) {
        if (loading) binding.loadingView.show() else binding.loadingView.hide()
    }

    override fun finishActivity() = asActivity().finish()

    override fun openUrl(url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Returning true consumes the back press, and the presenter's close handles leaving the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        presenter.close()
        return true
    }

    override fun bindTo(user: User) {
        binding.firstNameEditText.setText(user.firstName)
        binding.lastNameEditText.setText(user.lastName)
        binding.emailEditText.setText(user.email)
        // Only the first phone number is shown, and the field is empty when the list is null or
        // empty.
        binding.phoneEditText.setText(user.phoneNumbers?.firstOrNull()?.number ?: "")
        // Shows the upper bound of the income range, or 10000 when the range or its max is null,
        // formatted as currency.
        binding.incomeSpinner.text = (user.monthlyIncome?.max ?: 10000).formatCurrency()
        // Comparing with true treats a null flag as not evicted.
        binding.evictionSpinner.text = if (user.hasBeenEvicted == true) getString(R.string.value_has_been_evicted) else getString(R.string.value_has_not_been_evicted)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        applyWindowInsets()
        windowOf().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The presenter is attached before the subscriptions below, which call it on their first
        // emission.
        presenter.attach(this)

        // Every edit pushes the current values of all four fields to the presenter
        disposables += Observables.combineLatest(
            binding.firstNameEditText.textChanges().map { it.toString() },
            binding.lastNameEditText.textChanges().map { it.toString() },
            binding.emailEditText.textChanges().map { it.toString() },
            binding.phoneEditText.textChanges().map { it.toString() }
        ) { firstName, lastName, email, phone ->
            PersonalInformationPresenter.ChangeInputData(firstName, lastName, email, phone)
        }.subscribe {
            // RxBinding's textChanges emits the current text on subscription, so this runs once
            // immediately, before any user edit.
            presenter.saveChanges(it)
        }

        disposables += binding.incomeSpinner.clicks().subscribe {
            showIncomeDialog()
        }

        disposables += binding.evictionSpinner.clicks().subscribe {
            showEvictionDialog()
        }

        disposables += binding.saveButton.clicks().subscribe {
            // Field edits already reach the presenter through saveChanges, and this button only
            // calls reloadUser.
            presenter.reloadUser()
        }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the composite usable, so a later reattach can add new
        // subscriptions.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.toolbar.setNavigationOnClickListener { presenter.close() }
        (listOf(binding.incomeSpinner, binding.evictionSpinner)).forEach {
            // Tints only the end drawable, and spinners without one are skipped by the safe call.
            it.compoundDrawableEnd?.setTint(getColor(R.color.color_light))
        }
    }

    private fun showEvictionDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.title_eviction_history)
            .setItems(R.array.eviction_values) { dialog, which ->
                val values = resources.getStringArray(R.array.eviction_values)
                // The same array supplies the dialog items and the label, so the index which
                // selects the chosen entry.
                binding.evictionSpinner.text = values[which]
                // The second entry of the list means the user has been evicted
                presenter.setHasBeenEvicted(which == 1)
                dialog?.dismiss()
            }
            .show()
    }

    private fun showIncomeDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.title_income)
            .setItems(R.array.income_values) { dialog, which ->
                val values = resources.getStringArray(R.array.income_values)
                binding.incomeSpinner.text = values[which]
                // The index is passed, not the label; picking the third entry sends 2.
                presenter.setMonthlyIncomeIndex(which)
                dialog?.dismiss()
            }
            .show()
    }
}

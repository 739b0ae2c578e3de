/*
 * Shows the co-tenant quiz step as three selectable text buttons and a continue button, and runs
 * an MVI loop with CoTenantViewModel. Clicks become CoTenantIntent values that are pushed through
 * intentSubject, and the model consumes them after bind. The model's states come back through
 * render, which sets each button's selection and whether continue is enabled. Subscriptions are
 * made on attach and cleared on detach, and the model is disposed on detach. Injection and all
 * model use are skipped in edit mode, so model is never read there.
 */
package com.symevia.ui.quiz.cotenant

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.symevia.App
import com.symevia.ui.quiz.cotenant.CoTenantIntent.BackPressed
import com.symevia.ui.quiz.cotenant.CoTenantIntent.NextPressed
import com.symevia.ui.quiz.cotenant.CoTenantIntent.SelectNumberOfCoTenants
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import viewstate.CoTenantState
import quiz.QuizStepView
import app.ui.binding.CoTenantBinding
import app.resources.asActivity
import app.resources.dpToPx
import cc.femto.kommon.extensions.getCompoundDrawableStart
import cc.femto.kommon.extensions.setCompoundDrawableStart
import app.mvi.MviView

class CoTenantLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), MviView<CoTenantIntent, CoTenantState>, QuizStepView {

    /**
     * This is injected in init outside edit mode, and reading it when it has not been injected
     * throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var model: CoTenantViewModel

    private val disposables = CompositeDisposable()
    /**
     * This is the single outlet for intents from button clicks and onSelected, and intents exposes
     * it unchanged.
     */
    private val intentSubject: PublishSubject<CoTenantIntent> = PublishSubject.create()
    /**
     * It is lazy so the child views are looked up only after inflation, and onFinishInflate is the
     * first to use it.
     */
    private val binding: CoTenantBinding by lazy { CoTenantBinding.bind(this) }
    /**
     * A button's position in this list is the count sent with SelectNumberOfCoTenants:
     * subtitleText is 0, titleText is 1 and descriptionText is 2.
     */
    private val selectionButtons: List<TextView> by lazy {
        listOf(binding.subtitleText, binding.titleText, binding.descriptionText)
    }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val intents: Observable<CoTenantIntent> get() = intentSubject

    override fun render(state: Observable<CoTenantState>) {
        disposables += state.renderAndBindSubmitButton()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        bindButtonIntents()
        // States are observed on the main thread because renderState and setEnabled change views.
        val states = model.getStates().observeOn(AndroidSchedulers.mainThread())
        render(states)
        model.bind(intents)
    }

    override fun onDetachedFromWindow() {
        // It clears rather than disposes, so the same CompositeDisposable still accepts new
        // subscriptions if the view is attached again.
        disposables.clear()
        if (!isInEditMode) model.dispose()

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }

        binding.toolbar.setNavigationOnClickListener { handleBackPress() }
    }

    private fun handleBackPress() {
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * It subscribes twice to the same state stream: once to update button selection, and once to
     * enable continue only while a count is chosen. Both subscriptions go in one container, so
     * detach clears them together.
     */
    private fun Observable<CoTenantState>.renderAndBindSubmitButton(): CompositeDisposable {
        val render = subscribe(this@CoTenantLayout::renderState)
        val hasSelection = map(this@CoTenantLayout::hasSelection)
            .subscribe(binding.continueButton::setEnabled)
        return CompositeDisposable(render, hasSelection)
    }

    /**
     * A null count clears every button, and a count from 0 to 2 goes to toggleSelection. Any other
     * value, such as 3 or -1, leaves the buttons as they are.
     */
    private fun renderState(state: CoTenantState) {
        val index = state.numberOfCoTenants
        if (index == null) {
            selectionButtons.forEach { it.isSelected = false }
        } else if (index in selectionButtons.indices) {
            toggleSelection(selectionButtons[index])
        }
    }

    private fun hasSelection(state: CoTenantState) = state.numberOfCoTenants != null

    /**
     * It flips the given button's selected flag rather than setting it, then unselects the other
     * two, so at most one button stays selected.
     */
    private fun toggleSelection(button: TextView) {
        button.isSelected = !button.isSelected
        val toUnselect = selectionButtons.minus(button)
        toUnselect.onEach { it.isSelected = false }
    }

    private fun bindButtonIntents() {
        val selectButtonIntents = selectionButtons.mapIndexed { index, button ->
            RxView.clicks(button)
                .map(AnyToUnit)
                .map { SelectNumberOfCoTenants(index) }
        }
        val selectIntents = Observable.merge(selectButtonIntents)
        val nextIntents = RxView.clicks(binding.continueButton)
            .map(AnyToUnit)
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { NextPressed }
        disposables += Observable.merge(selectIntents, nextIntents)
                .subscribe(intentSubject::onNext)
    }

    /**
     * Being selected as a quiz step sends BackPressed into the same intent stream that the clicks
     * use.
     */
    override fun onSelected() = intentSubject.onNext(BackPressed)

    /**
     * It applies the colour to each selection button's start icon and to the stroke of that
     * button's background.
     */
    override fun setAccentColor(color: Int) {
        selectionButtons.forEach { button ->
            val drawables = button.getCompoundDrawableStart()

            // mutate, tint, set drawable start
            drawables?.mutate()?.let {
                it.setTint(color)
                button.setCompoundDrawableStart(it)
            }

            // stroke of the second state drawable in the button background
            val backgroundDrawable = button.background as StateListDrawable
            val drawableContainerState =
                backgroundDrawable.constantState as DrawableContainer.DrawableContainerState
            val drawable = drawableContainerState.getChild(1) as GradientDrawable
            val foregroundDrawable = drawable.mutate() as GradientDrawable
            // The stroke width is 2 dp converted to pixels.
            foregroundDrawable.setStroke(dpToPx(2), color)
        }
    }
}

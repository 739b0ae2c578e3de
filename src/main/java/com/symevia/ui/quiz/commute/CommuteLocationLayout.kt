/*
 * Shows the commute location quiz step, with the map, title, search bar and skip button hidden
 * until the first draw and then animated in. Taps on the search bar and the skip button are
 * throttled and passed to the presenter. The presenter answers through onNext, which asks the host
 * to advance, or onBack, which opens the place search and forwards the chosen place's coordinates
 * and name. setNavigationHost must be called before onNext runs.
 */
package com.symevia.ui.quiz.commute

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.navigation.Navigator
import app.quiz.CommutePresenter
import app.resources.asActivity
import app.resources.fadeInStaggered
import app.resources.getColor
import app.resources.circularReveal
import cc.femto.kommon.extensions.getCompoundDrawableStart
import cc.femto.kommon.extensions.setCompoundDrawableStart
import com.symevia.databinding.QuizCommuteLocationLayoutBinding
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.DetailsPlacesResponse
import com.symevia.ui.profile.commute.CommutePreferencesActivity.CommuteDestination
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommuteLocationLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    CommuteListView {

    /**
     * Accessing host before setNavigationHost has been called throws
     * UninitializedPropertyAccessException, so onNext depends on that call order.
     */
    private lateinit var host: CommuteQuizHost
    private val binding by lazy { QuizCommuteLocationLayoutBinding.bind(this) }
    private val disposables = CompositeDisposable()
    /**
     * Built once, when the view is constructed, from the activity that asActivity() returns.
     */
    private val lifecycleProvider = Navigator(asActivity())


    @Inject
    lateinit var presenter: CommutePresenter

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }


    override fun setNavigationHost(host: CommuteQuizHost) {
        this.host = host
    }

    override fun setAccentColor(color: Int) {
        binding.quizHeader.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun onSelected() {
        presenter.onSelected()
    }

    override fun onNext() {
        host.goToNextCommuteStep()
    }

    /**
     * The place search is opened with the picker destination's ordinal. Its subscription sits in
     * disposables, so it is dropped if the view is detached first.
     */
    override fun onBack() {
        disposables += lifecycleProvider
            .openCommuteSearch(CommuteDestination.COMMUTE_PLACE_PICKER.ordinal)
            .subscribe { onPlaceSelected(it) }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        presenter.attach(this)

        // A tap on the search bar does not open search directly; it goes to the presenter, which
        // decides the next step.
        disposables += binding.commuteSearchBar.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onNextClicked(it) }

        disposables += binding.skipButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onSkipClicked(it) }

        // The listener removes itself on its first pre-draw, so the entrance animation runs once
        // for each attach.
        addPreDrawListener()
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared before the presenter is detached, so no tap or place result
        // reaches a detached presenter.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        with(binding) {
            toolbar.setNavigationOnClickListener {
                onNavigateBack(it)
            }

            // The icon is mutated before tinting so the border colour stays on this copy of the
            // drawable.
            val drawable = commuteSearchBarText.getCompoundDrawableStart()?.mutate()
            drawable?.setTint(getColor(R.color.app_border))
            commuteSearchBarText.setCompoundDrawableStart(drawable)

            // INVISIBLE, unlike GONE, keeps these views measured and laid out, so the animations
            // have real bounds when they start.
            hideSearchViews()
        }
    }

    private fun hideSearchViews() {
        with(binding) {
            mapView.visibility = INVISIBLE
            titleText.visibility = INVISIBLE
            commuteSearchBar.visibility = INVISIBLE
            skipButton.visibility = INVISIBLE
        }
    }

    private fun onSkipClicked(it: Unit) {
        presenter.onSkip()
    }

    /**
     * The presenter takes latitude, then longitude, then the place name, in that order.
     */
    private fun onPlaceSelected(response: DetailsPlacesResponse) {
        presenter.onPlaceSelected(
            response.geometry.location.lat,
            response.geometry.location.lon,
            response.name
        )
    }

    // Once laid out, fade in the search controls and reveal the map
    private fun addPreDrawListener() {
        val view: View = this
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first so it fires only once, and returning true lets
                // the current frame draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)

                with(binding) {
                    fadeInStaggered(0, titleText, commuteSearchBar, skipButton)
                    // The map reveal starts after a delay of 200, while the controls are already
                    // fading in.
                    mapView.circularReveal {
                        startDelay = 200
                        duration = 600
                    }
                }

                return true
            }
        })
    }

    private fun onNextClicked(it: Unit) {
        presenter.onNext()
    }

    private fun onNavigateBack(view: View) {
        asActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/*
 * A custom ConstraintLayout that serves as the MVI view for a multi-step tutorial. It turns taps
 * on each step's controls into TutorialIntent values pushed onto one subject. It renders every new
 * (step, style) pair from the view-model stream by switching the view animator to that step's
 * included layout and starting that step's animation. setupIntents runs from onFinishInflate and
 * attach adds the render subscription; both live in one CompositeDisposable that is cleared on
 * detach.
 */
package com.symevia.ui.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.femto.kommon.extensions.fadeInVertical
import cc.femto.kommon.extensions.fadeOutVertical
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.translate
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.airbnb.lottie.LottieAnimationView
import com.symevia.R
import com.symevia.databinding.TutorialLayoutBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TutorialLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View<TutorialIntent, TutorialViewModel>,
    ViewContainerActivity.OnBackPressedListener {

    /**
     * Bound to this layout's own children, so the first access must come after inflation has added
     * them; onFinishInflate is the earliest caller.
     */
    private val binding by lazy { TutorialLayoutBinding.bind(this) }

    // Disposables cleared when detached from the window
    private val disposables = CompositeDisposable()

    // Intents subject
    private val intents: PublishSubject<TutorialIntent> = PublishSubject.create()

    override fun attach(viewModel: Observable<TutorialViewModel>) {
        // render returns its own CompositeDisposable, which is nested here so that clearing on
        // detach also stops rendering.
        disposables += render(viewModel)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview no click streams are wired, so the binding is not touched
        // there.
        if (isInEditMode) return
        setupIntents()
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable, so a later attach or setupIntents
        // can still add subscriptions to it.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Always the same PublishSubject, which does not replay, so intents emitted before the
     * subscriber arrives are lost.
     */
    override fun intents() = intents

    /**
     * Merges the throttled click streams into the intents subject
     */
    private fun setupIntents() {
        // throttleFirst keeps the first tap and drops any others for two seconds; taps at 0 s and
        // 0.5 s yield a single StepChange.
        val cardNext = binding.includeStepInterestCreation
            .cardLoop
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { TutorialIntent.StepChange(TutorialStep.SIDE_LIST) }

        val finishIntent = binding.includeStepSideList
            .sideListLoop
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map {
                TutorialIntent.StepChange(TutorialStep.FINISH)
            }

        val finishTutorial = binding.includeStepFinishTutorial
            .letsGoButton
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map {
                TutorialIntent.Finish
            }

        // The merged clicks are forwarded into the subject rather than returned directly, because
        // introAnimation also pushes into the same subject.
        disposables += Observable.mergeArray(
            cardNext,
            finishIntent,
            finishTutorial
        ).subscribe {
            intents.onNext(it)
        }
    }

    /**
     * Sets up the subscriptions which will call the action functions
     * per stream value.
     *
     * @param viewModel the [Observable] stream of [TutorialViewModel]
     * @return the [CompositeDisposable]
     */
    private fun render(viewModel: Observable<TutorialViewModel>): CompositeDisposable {
        // distinctUntilChanged on the pair means a repeated identical step and style does not
        // restart its animation, while a style change on the same step does.
        return CompositeDisposable(
            viewModel.map { it.step to it.style }
                .distinctUntilChanged()
                .subscribe { (step, style) ->
                    when (step) {
                        TutorialStep.INTRO -> {
                            // Each branch selects the child by the root id of the matching
                            // included layout, so those roots must be direct children of the view
                            // animator.
                            binding.viewAnimator.setDisplayedChildId(binding.includeStepIntro.root.id)
                            introAnimation()
                        }
                        TutorialStep.INTEREST_CREATION -> {
                            binding.viewAnimator.setDisplayedChildId(binding.includeStepInterestCreation.root.id)
                            interestCreationAnimation(style)
                        }
                        TutorialStep.SIDE_LIST -> {
                            binding.viewAnimator.setDisplayedChildId(binding.includeStepSideList.root.id)
                            sideListAnimation()
                        }
                        TutorialStep.FINISH -> {
                            binding.viewAnimator.setDisplayedChildId(binding.includeStepFinishTutorial.root.id)
                            finishAnimation()
                        }
                    }
                }
        )
    }

    private fun introAnimation() {
        // The nested end actions chain the timings: title in for 500 ms, then title out (800 ms)
        // alongside subtitle in (1200 ms), then subtitle out for 800 ms, then a 500 ms delay,
        // about 3 seconds before INTEREST_CREATION is requested.
        binding.includeStepIntro.introTitle.fadeInVertical(500) {
            withEndAction {
                binding.includeStepIntro.introTitle.fadeOutVertical(800)
                binding.includeStepIntro.introSubtitle.fadeInVertical(1200) {
                    withEndAction {
                        binding.includeStepIntro.introSubtitle.fadeOutVertical(800) {
                            withEndAction {
                                postDelayed({
                                    intents.onNext(TutorialIntent.StepChange(TutorialStep.INTEREST_CREATION))
                                }, 500)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun interestCreationAnimation(style: TutorialStyle) {
        binding.includeStepInterestCreation.apply {
            // Only SWIPE sets CENTER_CROP; NO_SWIPE keeps whatever scale type the views already
            // have.
            when (style) {
                TutorialStyle.SWIPE -> {
                    card.setAnimation(R.raw.lottie_tutorial_1)
                    card.scaleType = ImageView.ScaleType.CENTER_CROP
                    cardLoop.setAnimation(R.raw.lottie_tutorial_1_loop)
                    cardLoop.scaleType = ImageView.ScaleType.CENTER_CROP
                    cardTitle.text = string(R.string.tutorial_interest_creation_cta)
                    cardSubtext.text = string(R.string.tutorial_interest_creation_description)
                }
                TutorialStyle.NO_SWIPE -> {
                    card.setAnimation(R.raw.lottie_tutorial_no_swipe_1)
                    cardLoop.setAnimation(R.raw.lottie_tutorial_no_swipe_1_loop)
                    cardTitle.text = string(R.string.tutorial_interest_creation_no_swipe_cta)
                    cardSubtext.text = string(R.string.tutorial_interest_creation_no_swipe_description)
                }
            }
            // When the one-shot card animation ends, the card is hidden and the looping card
            // replaces it on the next pre-draw. The description is then moved by its own height,
            // which is only known once layout has run.
            card.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    card.gone()
                    card.onPreDraw {
                        cardLoop.visible()
                        cardLoop.playAnimation()
                        cardDescription.translate(y = cardDescription.height)
                    }
                }
            })
            // Playback waits for the next pre-draw so it starts once the newly displayed child is
            // laid out and about to draw.
            card.onPreDraw { playAnimation() }
        }
    }

    private fun sideListAnimation() {
        binding.includeStepSideList.apply {
            // Same one-shot-then-loop pattern as the interest step. The looping view is the one
            // whose clicks lead to FINISH.
            sideList.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    sideList.gone()
                    sideList.onPreDraw {
                        sideListLoop.visible()
                        sideListLoop.playAnimation()
                        sideListDescription.translate(y = sideListDescription.height)
                    }
                }
            })
            sideList.onPreDraw { playAnimation() }
        }
    }

    private fun finishAnimation() {
        binding.includeStepFinishTutorial.apply {
            finishAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Unlike the other steps, hiding happens inside the pre-draw callback. The
                    // header, heart and description receive their negative heights, and the button
                    // its positive height.
                    finishAnimation.onPreDraw {
                        finishAnimation.gone()
                        redHeart.translate(y = -redHeart.height)
                        tutorialHeader.translate(y = -tutorialHeader.height)
                        tutorialDescription.translate(y = -tutorialDescription.height)
                        letsGoButton.translate(y = letsGoButton.height)
                    }
                }
            })
            finishAnimation.onPreDraw { playAnimation() }
        }
    }

    /**
     * Returns true for every back press, whatever the current step.
     */
    override fun onBackPressed() = true
}

/**
 * Runs [action] once, right before the next draw pass of this view.
 */
private inline fun <T : android.view.View> T.onPreDraw(
    proceedDrawingPass: Boolean = true,
    crossinline action: T.() -> Unit
) {
    // Captured so that the anonymous listener can refer to the receiver view, since this inside
    // the object is the listener.
    val view = this
    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself before running the action, so the action runs only once
            // even if it triggers another layout and draw.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            view.action()
            // The default true lets the current frame draw; false would cancel this draw pass.
            return proceedDrawingPass
        }
    })
}

/*
 * Pages through the three commute quiz steps in a ViewPager, one page per layout resource, with
 * swiping turned off so pages change only through goToStep. The injected presenter is initialised
 * with the step count, attached and detached with the window, and drives navigation. Each page is
 * treated as a CommuteBaseView that gets this layout as its navigation host, and accent colour,
 * reset and activity results are passed on to every page.
 */
package com.symevia.ui.quiz.commute

import base.HostActivity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.symevia.App
import com.symevia.R
import quiz.QuizPagerAdapter
import app.resources.getColor
import app.resources.hideKeyboard

class CommuteQuizLayout(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs),
    HostActivity.ApartmentPreferencesView,
    HostActivity.ActivityResultListener,
    CommuteQuizHost,
    CommuteQuizView {

    /**
     * Filled by App.component.inject in init; in edit mode it is never set, so every presenter
     * call here is guarded by isInEditMode.
     */
    lateinit var presenter: CommuteQuizPresenter

    // Layout resources of the quiz steps, one page each
    private val stepIds: List<Int> = listOf(
        R.layout.quiz_commute_location_layout,
        R.layout.quiz_commute_mode_layout,
        R.layout.quiz_commute_time_layout
    )

    init {
        if (!isInEditMode) {
            App.component.inject(this)
            // Injection has to run first, because presenter.init reads the lateinit field; the
            // presenter gets the number of pages, here 3.
            presenter.init(stepIds.size)
        }
    }

    override fun setAccentColor(color: Int) {
        // Every child must be a CommuteBaseView; a page of any other type makes this cast throw.
        children.forEach { childView ->
            (childView as CommuteBaseView).setAccentColor(color)
        }
    }

    fun reset() {
        presenter.reset()
        // After the presenter resets, each page also runs its own back handling.
        children.forEach { child ->
            (child as CommuteBaseView).onBackPressed()
        }
    }

    override fun goToStep(position: Int) {
        hideKeyboard()
        setCurrentItem(position, true)
    }

    fun canAdvance(): Boolean = presenter.canAdvance()

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun onSelected() = presenter.onViewVisible()

    override fun goToNextCommuteStep() = presenter.goToNextStep()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A limit of 3 is at least the 2 neighbours any page can have, so all pages stay alive and
        // children always holds every step.
        offscreenPageLimit = stepIds.size
        adapter = QuizPagerAdapter(context, stepIds) { view, _ ->
            (view as CommuteBaseView).also { commuteView ->
                commuteView.setNavigationHost(this)
                // Each page starts with the strong-interest colour until setAccentColor is called.
                commuteView.setAccentColor(getColor(R.color.interest_strong))
            }
        }
    }

    //region Prevent swiping

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Returning false here and from onInterceptTouchEvent drops drag gestures.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    //endregion

    //region ActivityResultListener

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only pages that implement ActivityResultListener get the result.
        children.forEach { child ->
            child.takeIf { it is HostActivity.ActivityResultListener }
                ?.let { it as HostActivity.ActivityResultListener }
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    //endregion
}

/*
 * Runs the quiz as a non-swipeable pager with one page per QuizStep entry, and QuizPresenter
 * drives navigation through the QuizView callbacks. The presenter is attached when the view joins
 * a window and detached when it leaves. Both steps are skipped in layout preview. Back presses and
 * activity results are offered to the pages first, so a page can handle them itself.
 */
package com.symevia.ui.quiz

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import base.HostActivity
import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.NoSwipeViewPager
import com.symevia.ui.main.MainActivity
import app.resources.asActivity
import app.resources.childAt
import app.resources.getColor
import app.resources.hideKeyboard
import javax.inject.Inject
import quiz.QuizPagerAdapter
import quiz.QuizPresenter
import quiz.QuizStep
import quiz.QuizView
import app.extensions.applyWindowInsets

class QuizLayout(context: Context, attrs: AttributeSet) :
    NoSwipeViewPager(context, attrs),
    QuizView,
    HostActivity.ApartmentPreferencesView,
    HostActivity.ActivityResultListener {

    @Inject
    lateinit var presenter: QuizPresenter

    init {
        // Layout previews run in edit mode. There no injection happens, and the presenter is never
        // attached or detached.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun exitQuiz() {
        asActivity().finish()
    }

    override fun showProgress(position: Int) {
        hideKeyboard()
        setCurrentItem(position, true)
    }

    override fun onBackPressed(): Boolean {
        // allow the screen to handle the back button
        val currentScreen = findViewWithTag<View>(currentItem)
        if (currentScreen !is HostActivity.ApartmentPreferencesView ||
            !currentScreen.onBackPressed()) {
            presenter.goBack()
        }
        // The press is always reported as consumed.
        return true
    }

    override fun onSignup() {
        Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .run(context::startActivity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        applyWindowInsets()

        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps up to two pages on each side of the current one alive, which also keeps them among
        // the children that receive activity results.
        offscreenPageLimit = 2
        adapter = QuizPagerAdapter(context, QuizStep.entries.map { it.layoutId }) { view, _ ->
            // Set accent color on each page
            val colorAccent = getColor(R.color.white)
            view.setAccentColor(colorAccent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only direct children that implement the listener get the result. Pages beyond the
        // offscreen limit are not children and miss it.
        for (index in 0 until childCount) {
            val child = childAt(index)
            if (child is HostActivity.ActivityResultListener) {
                child.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}

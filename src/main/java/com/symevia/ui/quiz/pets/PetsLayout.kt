/*
 * Shows a quiz step with cat and dog toggle buttons and a next button, passing toggles and saves
 * to an injected PetsQuizPresenter. The presenter is attached when the view joins a window and
 * detached when it leaves, and the click subscriptions exist only between those two points. Each
 * button's selection is flipped locally on tap and can be reset from the presenter's amenity list
 * through showAmenities. In the layout editor every presenter step is skipped, since nothing is
 * injected there.
 */
package com.symevia.ui.quiz.pets

import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import app.resources.asActivity
import app.resources.dpToPx
import app.resources.compoundDrawableTop
import com.symevia.databinding.QuizPetsLayoutBinding
import com.symevia.data.model.Amenities
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import quiz.amenities.PetsQuizPresenter
import quiz.amenities.PetsQuizView
import com.symevia.App
import com.symevia.R
import android.widget.TextView

class PetsLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), PetsQuizView {
    @Inject
    lateinit var presenter: PetsQuizPresenter

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val binding by lazy { QuizPetsLayoutBinding.bind(this) }

    init {
        // Injection is skipped in the layout editor preview, so presenter stays uninitialized
        // there and every later use of it sits behind the same check.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun setAccentColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.fragment_public_move_caption).backgroundTintList = ColorStateList.valueOf(color)
        for (view in listOf(binding.catButton, binding.dogButton)) {
            view.compoundDrawableTop?.apply {
                setTint(color)
                view.compoundDrawableTop = this
            }
            // Re-color the border of the second state drawable of the button background
            val state = (view.background as StateListDrawable)
                .constantState as DrawableContainer.DrawableContainerState
            // The background must be a StateListDrawable whose child at index 1 is a
            // GradientDrawable, or these casts throw; mutate() keeps the new 2 dp stroke from
            // reaching other drawables that share the same constant state.
            val border = state.getChild(1) as GradientDrawable
            (border.mutate() as GradientDrawable)
                .setStroke(this@PetsLayout.dpToPx(2), color)
        }
    }

    override fun onSelected() {
        presenter.onStart()
    }

    override fun showAmenities(amenities: List<Amenities>) {
        binding.catButton.isSelected = amenities.contains(Amenities.CATS)
        binding.dogButton.isSelected = amenities.contains(Amenities.DOGS)
    }

    private fun toggleAmenity(amenity: Amenities, view: View) {
        // The button is flipped before the presenter hears of the toggle, and showAmenities can
        // later overwrite it from the presenter's list.
        view.isSelected = !view.isSelected
        presenter.toggleAmenity(amenity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        presenter.attach(this)
        disposables += binding.catButton.clicks().subscribe {
            toggleAmenity(Amenities.CATS, binding.catButton)
        }
        disposables += binding.dogButton.clicks().subscribe {
            toggleAmenity(Amenities.DOGS, binding.dogButton)
        }
        // throttleFirst passes the first tap and drops the rest within one second, so a quick
        // double tap saves only once.
        disposables += binding.nextButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                presenter.savePets()
            }
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the click subscriptions but leaves the composite usable for the next
        // attach, and it runs before the presenter is detached.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        binding.toolbar.setNavigationOnClickListener {
            asActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

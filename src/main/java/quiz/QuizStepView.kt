/*
 * Contract for one quiz page: it takes an accent color and is told when it becomes the selected
 * page.
 */
package quiz

import androidx.annotation.ColorInt
import app.presenter.PresenterView

interface QuizStepView : PresenterView {
    fun setAccentColor(@ColorInt color: Int)
    fun onSelected()
}

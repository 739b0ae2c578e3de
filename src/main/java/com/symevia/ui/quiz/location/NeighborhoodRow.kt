/*
 * A list row view that shows a neighborhood's name and a checkbox whose state the caller supplies.
 */
package com.symevia.ui.quiz.location

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.NeighborhoodRowBinding
import com.symevia.data.model.Neighborhood

class NeighborhoodRow(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    fun bindNeighborhood(neighborhood: Neighborhood, isChecked: Boolean) {
        // The binding is looked up again on each call, and no click listener is attached here.
        NeighborhoodRowBinding.bind(this).let { binding ->
            binding.text.text = neighborhood.name
            binding.checkbox.isChecked = isChecked
        }
    }
}
